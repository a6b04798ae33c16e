package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 1 dp lines only between items, never along the outer edges. HORIZONTAL draws the lines between
 * items that sit side by side, VERTICAL those between items stacked on top of each other, ALL both
 * (a grid of inner lines). Works with linear and grid layout managers (span size 1).
 */
class MiddleDividerItemDecoration(context: Context, private val mode: Int) : RecyclerView.ItemDecoration() {

    private val thickness = max(1, context.resources.displayMetrics.density.roundToInt())
    private val paint = Paint().apply {
        color = Color.LTGRAY
        style = Paint.Style.FILL
    }
    private val bounds = Rect()

    fun setDividerColor(@ColorInt color: Int) {
        paint.color = color
    }

    /**
     * Which lines follow this item: first the one to its right, then the one below it.
     */
    private fun linesAfter(parent: RecyclerView, position: Int, itemCount: Int): Pair<Boolean, Boolean> {
        val layoutManager = parent.layoutManager
        val spans = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1
        val vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        // A "line" is a row in a vertical list and a column in a horizontal one.
        val notLastLine = position / spans < (itemCount - 1) / spans
        val notLastInLine = position % spans != spans - 1 && position != itemCount - 1
        val right = if (vertical) notLastInLine else notLastLine
        val below = if (vertical) notLastLine else notLastInLine
        return Pair(right && mode != VERTICAL, below && mode != HORIZONTAL)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val (right, below) = linesAfter(parent, position, state.itemCount)
        outRect.set(0, 0, if (right) thickness else 0, if (below) thickness else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val (right, below) = linesAfter(parent, position, state.itemCount)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val dx = child.translationX
            val dy = child.translationY
            // Each line fills the gap reserved in getItemOffsets.
            if (right) {
                c.drawRect(bounds.right - thickness + dx, bounds.top + dy, bounds.right + dx, bounds.bottom + dy, paint)
            }
            if (below) {
                c.drawRect(bounds.left + dx, bounds.bottom - thickness + dy, bounds.right + dx, bounds.bottom + dy, paint)
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val ALL = 2
    }
}
