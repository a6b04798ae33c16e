/*
 * Converts threeten dates into java.util Calendar and Date values in the device's default time
 * zone.
 */
package pl.evnovel.alkyrecovery.extensions

import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

fun LocalDate.toCalendar(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.getTimeZone()
    // Calendar months are zero-based, so March (3) becomes 2; the time fields keep the current
    // time-of-day from getInstance.
    calendar.set(this.year, this.monthValue - 1, this.dayOfMonth)
    return calendar
}

fun LocalDateTime.toDate(): Date {
    val calendar: Calendar = Calendar.getInstance()
    calendar.getTimeZone()
    // Milliseconds are not set, so they keep the current clock's value.
    calendar.set(this.year, this.monthValue - 1, this.dayOfMonth, this.hour, this.minute, this.second)
    return calendar.time
}
