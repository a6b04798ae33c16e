/*
 * A GridLayoutManager that sets its column count from the view's width, a target column width and
 * the spacing between columns. The span count is recomputed in onLayoutChildren only when the
 * width changed or a relayout is pending.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAutoFitLayoutManager (context: Context, private var columnWidth: Int, private val spacing: Int) : GridLayoutManager(context, 1) {

    private var needsRelayout: Boolean = true
    private var widthUsed = 0

    init {
        setColumnWidth(checkedColumnWidth(context, columnWidth))
    }

    private fun checkedColumnWidth(context: Context, columnWidth: Int): Int {
        var columnWidth = columnWidth
        // A width of zero or less falls back to 48, converted to pixels by
        // TypedValue.applyDimension with unit 1 and the display metrics.
        if (columnWidth <= 0) {
            columnWidth = 48
            val size = 1

            this.columnWidth = TypedValue.applyDimension(size, columnWidth.toFloat(), context.resources.displayMetrics).toInt()
        } else {
            this.columnWidth = columnWidth
        }
        return this.columnWidth
    }

    private fun setColumnWidth(newColumnWidth: Int) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth
            needsRelayout = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        val width = width

        if (columnWidth > 0 && width > 0 && (needsRelayout || widthUsed != width)) {
            val totalSpace: Int = width - paddingRight - paddingLeft

            // The first estimate ignores gaps; the second subtracts them and divides again. For
            // example, with 900 px of space, columnWidth 300 and spacing 20, the first estimate is
            // 3. That leaves 900 - 40 = 860 px, so the final count is 2. Both results are at least
            // 1.
            val spanCount = Math.max(1, totalSpace / columnWidth)

            val totalSpaceLeft: Int = totalSpace - (spanCount - 1) * spacing

            val spanCountNew = Math.max(1, totalSpaceLeft / columnWidth)

            this.spanCount = spanCountNew

            needsRelayout = false
        }
        widthUsed = width
        super.onLayoutChildren(recycler, state)
    }
}
