/*
 * Converts a Date to a calendar-widget day, read in the device's default time zone.
 */
package pl.evnovel.alkyrecovery.extensions

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Date

fun Date.toCalendarDay(): CalendarDay {
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(this)
    // Calendar months run 0–11 while CalendarDay.from takes 1–12, so January gives 0 + 1 = 1.
    return CalendarDay.from(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH))
}
