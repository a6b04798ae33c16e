/*
 * Marks exactly one calendar day with a ring drawn by CircleBackgroundSpan. When count is above
 * one, it adds a count badge drawn by CircleCountDrawableSpan. The calendar view asks
 * shouldDecorate for each day and applies the spans from decorate only where it returns true. The
 * white, centred paint is built once per instance and passed to the badge span.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import pl.evnovel.alkyrecovery.utils.itemdecorations.spans.CircleBackgroundSpan
import pl.evnovel.alkyrecovery.utils.itemdecorations.spans.CircleCountDrawableSpan

class CalendarDayDecorator(
    val tileHeight: Int,
    val strokeSize: Int,
    val day: CalendarDay,
    val colors: IntArray,
    val gradientColors: IntArray,
    val count: Int,
    val textSize: Float,
    val typeface: Typeface?,
) : DayViewDecorator {

    /**
     * White, anti-aliased and centred text paint using the constructor's textSize and typeface; a
     * null typeface is passed straight to setTypeface.
     */
    val paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        setTextSize(this@CalendarDayDecorator.textSize)
        setTypeface(this@CalendarDayDecorator.typeface)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matches by CalendarDay equality, so only the single day given in the constructor is
        // decorated.
        return this.day == day
    }

    override fun decorate(view: DayViewFacade) {
        // Ring radius is half the tile height; for example, a tileHeight of 48 gives a radius of
        // 24.
        view.addSpan(CircleBackgroundSpan(tileHeight / 2, strokeSize.toFloat(), colors))
        // A count of 0 or 1 shows only the ring, with no number.
        if (count > 1) {
            view.addSpan(
                CircleCountDrawableSpan(
                    count.toString(),
                    gradientColors,
                    textSize,
                    paint,
                    strokeSize.toFloat(),
                    null
                )
            )
        }
    }
}
