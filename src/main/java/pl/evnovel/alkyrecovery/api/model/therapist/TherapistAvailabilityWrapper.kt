/*
 * Merges an availability and a session into one view, with each field preferring the availability
 * and falling back to the session.
 */
package pl.evnovel.alkyrecovery.api.model.therapist

import java.util.Date
import org.threeten.bp.ZoneId
import pl.evnovel.alkyrecovery.api.model.scheduling.TherapistSession

data class TherapistAvailabilityWrapper(
    val therapistAvailability: TherapistAvailability? = null,
    val therapistSession: TherapistSession? = null,
    val name: String
) {
    val therapist = therapistAvailability?.therapist ?: therapistSession?.therapist
    /**
     * Session times are read in the device's default zone; with neither source, the date falls to
     * epoch zero.
     */
    val startDate = therapistAvailability?.startDate ?: Date(therapistSession?.sessionData?.dateStart?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0)
    val endDate = therapistAvailability?.endDate ?: Date(therapistSession?.sessionData?.dateEnd?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0)
    /**
     * Session type names are lowercased with underscores dropped, so A_B becomes ab; the type is
     * null if neither source gives one.
     */
    val type = therapistAvailability?.type?.toLowerCase() ?: therapistSession?.sessionData?.sessionType?.name?.let {
        it.toLowerCase().replace("_", "")
    }
    val dialogId = therapistAvailability?.dialogId
}
