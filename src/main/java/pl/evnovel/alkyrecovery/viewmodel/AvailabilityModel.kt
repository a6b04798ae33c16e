/*
 * Holds one therapist availability slot and derives from its strings the start and end dates, the
 * calendar day, and the video and chat prices.
 */
package pl.evnovel.alkyrecovery.viewmodel

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionCost
import pl.evnovel.alkyrecovery.extensions.toCalendarDay
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData

data class AvailabilityModel(
    val from: String,
    val to: String,
    val date: String,
    val therapist: TherapistBasicData,
    val isSingleTherapist: Boolean,
    val therapyCost: List<SessionCost>?,
    val type: String?
) {
    /**
     * Joins the parts as date, then T, then the time, then Z; a null start date also leaves
     * calendarDay null.
     */
    val startDate: Date? = AvailabilityTimeUtils.parseDateString("${date}T${from}Z")
    val endDate: Date? = AvailabilityTimeUtils.parseDateString("${date}T${to}Z")
    val calendarDay: CalendarDay? = startDate?.toCalendarDay()

    /**
     * The first entry of that type wins; the cost is null when there is no list or no matching
     * entry.
     */
    val videoCost = therapyCost?.firstOrNull { it.type == "Video" }?.cost
    val chatCost = therapyCost?.firstOrNull { it.type == "Chat" }?.cost
}
