package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space before the first item and after the last one of a linear list, nothing between items.
 * orientation is the list's: RecyclerView.HORIZONTAL (0) puts the space at the left and right
 * ends, RecyclerView.VERTICAL (1) at the top and bottom.
 */
class LinearEdgeDecoration(
    private val startPadding: Int,
    private val endPadding: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) startPadding else 0
        val end = if (position == state.itemCount - 1) endPadding else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }
}
