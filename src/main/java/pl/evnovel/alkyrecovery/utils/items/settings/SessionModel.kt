/*
 * Holds one therapy session for display and turns its enums into localized text. startDate is
 * parsed once at construction from date and start. getTherapyStatusName picks the short history
 * wording or the full per-status wording depending on modelType, and getTherapyName labels the
 * session type.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.content.Context
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import java.util.Date

data class SessionModel( val modelType: TherapiesType, val basicTherapist: TherapistBasicData, val therapyType: SessionType, val date: String, val start: String, val sessionId: String, var recommendations: String?, val status: SessionStatus) {
    /**
     * Built as date, then "T", then start, then "Z". It is null when parseDateString cannot parse
     * it, and, being declared in the body, it is left out of equals, hashCode and toString.
     */
    val startDate: Date? = AvailabilityTimeUtils.parseDateString(String.format("%sT%sZ", date, start))

    fun historyStatusName(context: Context): String {
        return when (status) {
            SessionStatus.ACCEPTED -> context.getString(R.string.therapy_accepted)
            // History shows only three outcomes: the four statuses other than accepted and ended
            // all read as cancelled.
            SessionStatus.NOT_PAID, SessionStatus.CANCELLED, SessionStatus.PROPOSED, SessionStatus.PENDING -> context.getString(R.string.therapy_cancelled)
            SessionStatus.ENDED -> context.getString(R.string.therapy_ended)
        }
    }

    fun statusName(context: Context): String {
        return when (status) {
            SessionStatus.PROPOSED -> context.getString(R.string.therapy_proposed)
            SessionStatus.ACCEPTED -> context.getString(R.string.therapy_accepted)
            SessionStatus.NOT_PAID -> context.getString(R.string.therapy_not_paid)
            SessionStatus.ENDED -> context.getString(R.string.therapy_ended)
            SessionStatus.CANCELLED -> context.getString(R.string.therapy_cancelled)
            SessionStatus.PENDING -> context.getString(R.string.therapy_payment_pending)
        }
    }

    fun getTherapyName(context: Context): String {
        return when (therapyType) {
            SessionType.INDIVIDUAL_CHAT -> context.getString(R.string.individual_chat)
            SessionType.INDIVIDUAL_VIDEO -> context.getString(R.string.video_type)
            // Any-type and phone sessions share one label.
            SessionType.INDIVIDUAL_ANY, SessionType.INDIVIDUAL_PHONE -> context.getString(R.string.chat_therapy_name)
            SessionType.EXPERT_CHAT -> context.getString(R.string.expert_chat)
            SessionType.GROUP_CHAT -> context.getString(R.string.group_chat)
        }
    }

    fun getTherapyStatusName(context: Context): String {
        // Every modelType other than HISTORY gets the full per-status wording.
        return if (modelType == TherapiesType.HISTORY) historyStatusName(context) else statusName(context)
    }
}
