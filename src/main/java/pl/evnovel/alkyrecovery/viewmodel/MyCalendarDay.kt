/*
 * Pairs a calendar day with a count and color ints.
 */
package pl.evnovel.alkyrecovery.viewmodel

import com.prolificinteractive.materialcalendarview.CalendarDay

data class MyCalendarDay(
    val day: CalendarDay,
    val count: Int,
    val colors: List<Int>
)
