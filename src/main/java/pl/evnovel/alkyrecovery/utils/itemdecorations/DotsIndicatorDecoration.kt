/*
 * Draws a centred row of page-indicator dots along the bottom of a RecyclerView that uses a
 * LinearLayoutManager, reserving room for it under every item. Each frame, onDrawOver first paints
 * one inactive dot per adapter item. It then paints the active dot at the first visible position,
 * shifted toward the next slot by a fraction. offsetCalculator computes that fraction from the
 * first visible child, and an accelerate-decelerate curve eases it. All sizes are in dp scaled by
 * the system display density, and the same shadowed paint draws a circle under each drawable.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.graphics.toRect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class DotsIndicatorDecoration(
    private val activeDrawable: Drawable,
    private val inactiveDrawable: Drawable,
    private val offsetCalculator: (activeChild:View) -> Float = centeredCalculator()
) : RecyclerView.ItemDecoration() {
    /**
     * With density 2 the radius is 11 px, the diameter 22 px and the gap 8 px.
     */
    private val dotRadius: Float = 5.5f * density
    private val dotDiameter : Float = dotRadius * 2
    private val dotSpacing : Float = 4f * density
    private val interpolator : AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        setShadowLayer(3 * density, 0f, 1.5f  * density, 0x29000000.toInt())
        isAntiAlias = true
        color = 0x0FF00000.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves one and a half dot diameters below every item, for example 33 px at density 2,
        // so item content stays above the dot row.
        outRect.bottom = (dotDiameter + dotRadius).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Requires an adapter; with none set, the non-null assertion throws.
        val itemCount = parent.adapter!!.itemCount
        // For 3 items at density 2, dots take 66 px and the gaps take 16 px, giving 82 px. In a
        // 400 px wide parent, indicatorStartX is 159, which the drawing methods use as the centre
        // of the first dot.
        val totalLength = dotRadius * 2 * itemCount
        val paddingLength = Math.max(0, itemCount - 1) * dotSpacing
        val indicatorTotalLength = totalLength + paddingLength
        val indicatorStartX = (parent.width - indicatorTotalLength) / 2f
        // Dot centres sit one radius plus 2 dp above the parent's bottom edge.
        val indicatorPosY = parent.height - dotDiameter / 2f - 2 * density

        val layoutManager : RecyclerView.LayoutManager? = parent.layoutManager
        when(layoutManager) {
            is LinearLayoutManager -> {
                // Inactive dots are painted first so the active dot is drawn on top of its slot.
                drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount)

                val activePosition = layoutManager.findFirstVisibleItemPosition()
                // With nothing laid out, only the inactive row is shown.
                if (activePosition == RecyclerView.NO_POSITION) {
                    return
                }

                val activeChild = layoutManager.findViewByPosition(activePosition)
                activeChild?.let { child ->
                    val rawOffset = offsetCalculator(child) as Float
                    // Eases the raw fraction along a cosine curve: 0.5 stays 0.5, while 0.25
                    // becomes about 0.146, so the dot lingers near each slot.
                    val offset = interpolator.getInterpolation(rawOffset)
                    Timber.d("x ${child.x} position $activePosition offset $offset")
                    drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, offset)
                }
            }
            else -> throw UnsupportedOperationException("Only LinearLayoutManager is supported")
        }
    }

    private fun drawInactiveDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int){
        val itemWidth : Float = dotDiameter + dotSpacing
        var start = indicatorStartX

        for (i in 0 until itemCount) {
            // roundOut widens the float square to whole pixels that fully cover the dot, as
            // drawable bounds are integers.
            val rectF = RectF(start - dotRadius, indicatorPosY - dotRadius, start + dotRadius, indicatorPosY + dotRadius)
            val rectInt = Rect()
            rectF.roundOut(rectInt)
            inactiveDrawable.bounds = rectInt
            // The shadowed paint circle goes under the drawable at the same centre.
            c.drawCircle(start, indicatorPosY, dotRadius, paint)
            inactiveDrawable.draw(c)
            start += itemWidth
        }

    }


    private fun drawActiveDot(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, offset: Float) {
        // The active dot is shifted from its slot by the scroll offset of the first visible item.
        val itemWidth = dotDiameter + dotSpacing
        // With a start of 159, an itemWidth of 30, position 1 and an offset of 0.5, the centre
        // lands at 204, halfway between the second and third dots.
        val activeIndicatorOffset = indicatorStartX + highlightPosition * itemWidth  + itemWidth * offset
        c.drawCircle(activeIndicatorOffset, indicatorPosY, dotRadius, paint)
        activeDrawable.run {
            bounds = RectF(
                activeIndicatorOffset - dotRadius, indicatorPosY - dotRadius, activeIndicatorOffset + dotRadius, indicatorPosY + dotRadius
            ).toRect()
            draw(c)
        }
    }

    companion object {
        /**
         * Read once from system resources when the class loads, not from any particular context.
         */
        val density : Float = Resources.getSystem().displayMetrics.density
        @JvmStatic
        fun centeredCalculator() : (activeChild: View) -> Float {
            return CenteredOffsetCalculator
        }

        @JvmStatic
        fun centeredCalculatorWithMargins(marginStart : Int, marginEnd : Int) : (activeChild: View) -> Float {
            return MarginCenteredOffsetCalculator(marginStart, marginEnd)
        }

        private object CenteredOffsetCalculator : (View) -> Float{
            override fun invoke(activeChild: View): Float {
                // Fraction of the child scrolled past the parent's left edge: left -100 with width
                // 400 gives 0.25, and left 0 gives 0.
                return (activeChild.left * -1f) / activeChild.width
            }
        }

        private class MarginCenteredOffsetCalculator(
            private val marginStart: Int,
            private val marginEnd: Int
        ) : (View) -> Float {
            override fun invoke(activeChild : View): Float {
                val childWidth : Int = activeChild.width
                Timber.d("activeChild.left - marginStart ${activeChild.left - marginStart}")
                // Uses one of three branches. A child left past marginStart subtracts marginEnd,
                // one exactly at marginStart gives 0, and one before it subtracts five times
                // marginStart. The result is negated and divided by the width. For example, with a
                // marginStart of 16, left -134 and width 300, this gives 214 / 300 ≈ 0.71.
                return ( (if(activeChild.left - marginStart > 0) activeChild.left - marginEnd else if(activeChild.left - marginStart == 0) activeChild.left - marginStart else activeChild.left - (marginStart * 5)) * -1f) / childWidth
            }
        }
    }
}
