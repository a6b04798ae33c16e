/*
 * Draws a stroked circle behind each line of text it covers, centered in the line's box and
 * colored by a sweep gradient or a single color. The caller's Paint is copied first and restored
 * at the end, so the shared text paint comes back with its original settings.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SweepGradient
import android.text.style.LineBackgroundSpan

class CircleBackgroundSpan(
    private val radius: Int,
    private val strokeSize: Float,
    private val colors: IntArray
) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val centerX = (left + right) / 2f
        val centerY = (bottom + top) / 2f
        val temp = Paint(paint)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeSize
        paint.strokeCap = Paint.Cap.ROUND
        // Two or more colors give a SweepGradient turning around the center. One color gives a
        // flat stroke. With no colors, the stroke keeps whatever color the incoming paint already
        // had.
        if (colors.size >= 2) {
            paint.shader = SweepGradient(centerX, centerY, colors, null)
        } else if (colors.size == 1) {
            paint.color = colors[0]
        }
        // The radius is cut by twice the stroke width: radius 40 with stroke 4 gives 32.
        canvas.drawCircle(
            ((left + right) / 2).toFloat(),
            ((bottom + top) / 2).toFloat(),
            (radius - strokeSize * 2) ,
            paint
        )
        paint.set(temp)
    }
}
