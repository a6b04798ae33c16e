/*
 * Holds one bookable time slot with the ids of the therapists offering it, and formats its start
 * and end for display.
 */
package pl.evnovel.alkyrecovery.utils.items.scheduling

import java.util.Date
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils

data class CalendarTimeModel(
    val startTime: Date,
    val endTime: Date,
    val therapistsIds: List<String>,
    val count: Int = 1,
    val therapyType: String? = null
) {
    val friendlyTime: String
        get() {
            val start = AvailabilityTimeUtils.parseDateToFriendlyTime(startTime)
            val end = AvailabilityTimeUtils.parseDateToFriendlyTime(endTime)
            // If either end fails to format, the whole range becomes an empty string rather than
            // half a range.
            return if (start != null && end != null) "$start - $end" else ""
        }

    val friendlyStartDate
        get() =
            AvailabilityTimeUtils.parseDateToFriendlyDate(startTime).orEmpty()
}
