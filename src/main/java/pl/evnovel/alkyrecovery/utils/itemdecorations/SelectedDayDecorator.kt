package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.evnovel.alkyrecovery.utils.itemdecorations.spans.CircleCountDrawableSpan

/**
 * The selected day: drawn with the given selection drawable and white text, plus a gradient badge
 * with the count (e.g. free time slots that day) when it is above zero.
 */
class SelectedDayDecorator(
    private val padding: Int,
    private val day: CalendarDay,
    private val gradient: IntArray,
    private val count: Int,
    private val textSize: Float,
    private val typeface: Typeface?,
    private val selection: Drawable?
) : DayViewDecorator {

    private val paint = countBadgePaint(textSize, typeface)

    override fun shouldDecorate(day: CalendarDay): Boolean = this.day == day

    override fun decorate(view: DayViewFacade) {
        selection?.let { view.setSelectionDrawable(it) }
        view.addSpan(ForegroundColorSpan(Color.WHITE))
        if (count > 0) {
            view.addSpan(CircleCountDrawableSpan(count.toString(), gradient, textSize, paint, padding.toFloat(), null))
        }
    }
}
