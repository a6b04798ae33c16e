package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.evnovel.alkyrecovery.utils.itemdecorations.spans.CircleCountDrawableSpan

/**
 * A day that has entries (e.g. sessions): the background drawable behind it and, for a count
 * above zero, a gradient badge with the count at its top right.
 */
class NormalDayDecorator(
    private val padding: Int,
    private val day: CalendarDay,
    private val gradient: IntArray,
    private val count: Int,
    private val textSize: Float,
    private val typeface: Typeface?,
    private val background: Drawable?
) : DayViewDecorator {

    private val paint = countBadgePaint(textSize, typeface)

    override fun shouldDecorate(day: CalendarDay): Boolean = this.day == day

    override fun decorate(view: DayViewFacade) {
        background?.let { view.setBackgroundDrawable(it) }
        if (count > 0) {
            view.addSpan(CircleCountDrawableSpan(count.toString(), gradient, textSize, paint, padding.toFloat(), null))
        }
    }
}

/**
 * White, centred, anti-aliased text for the count badge of the day decorators.
 */
internal fun countBadgePaint(textSize: Float, typeface: Typeface?): Paint = Paint().apply {
    color = Color.WHITE
    isAntiAlias = true
    textAlign = Paint.Align.CENTER
    this.textSize = textSize
    this.typeface = typeface
}
