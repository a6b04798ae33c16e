/*
 * Immutable data for one availability slot, read by TherapistAvailabilityItem and its layout
 * binding. type is compared against the companion's string constants; in the shown item, only
 * TYPE_INDIVIDUAL_VIDEO gets time-based button rules.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import java.util.Date

data class TherapistAvailabilityModel(
    val therapistUserId: String,
    val therapistName: String,
    val therapistTitle: String,
    val avatarUrl: String,
    val startDate: Date,
    val endDate: Date,
    val type: String,
    val chatLabel: String,
    val sessionId: String? = null,
    val dialogId: String? = null,
    val gender: String? = null,
    val avatar: Int? = null
) {
    companion object {
        const val TYPE_GROUP = "groupchat"
        const val TYPE_MODERATOR = "moderator"
        const val TYPE_INDIVIDUAL = "individualchat"
        const val TYPE_INDIVIDUAL_ANY = "individualany"
        const val TYPE_INDIVIDUAL_VIDEO = "individualvideo"
    }
}
