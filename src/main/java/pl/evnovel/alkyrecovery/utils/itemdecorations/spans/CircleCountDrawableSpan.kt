/*
 * Draws a filled badge circle with a count string at the right end of a text line. The circle is
 * filled with a horizontal linear gradient and can first be outlined with a separate stroke paint.
 * The caller's paint is copied and restored afterwards. textPaint is used exactly as passed in.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations.spans

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.style.LineBackgroundSpan

class CircleCountDrawableSpan(
    private val count: String,
    private val colors: IntArray,
    private val textSize: Float,
    private val textPaint: Paint,
    private val padding: Float,
    private val strokePaint: Paint?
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
        val temp = Paint(paint)
        // The circle spans the last 2 * textSize pixels of the line: right 300 and textSize 20
        // give startX 260 and centerX 280.
        val startX = right - textSize * 2
        val centerX = (startX + right) / 2
        // The circle is centered on the top edge of the canvas, at the right side of the line
        val centerY = 0f

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // The gradient runs from startX to right. CLAMP repeats the edge colors beyond those
        // points.
        paint.shader = LinearGradient(
            startX,
            0f,
            right.toFloat() ,
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        // The outline is drawn first at the same radius, so the fill covers its inner half.
        strokePaint?.let {
            canvas.drawCircle(centerX, centerY, textSize / 2 + padding, it)
        }
        canvas.drawCircle(centerX, centerY, textSize / 2 + padding, paint)


        val textBounds = Rect()
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        // Shifting the baseline down by half the text height roughly centers the glyphs on
        // centerY. Horizontal centering depends on the alignment already set on textPaint.
        val textVerticalCenter = centerY + (textBounds.height() / 2)

        canvas.drawText(count, centerX, textVerticalCenter, textPaint)
        paint.set(temp)
    }
}
