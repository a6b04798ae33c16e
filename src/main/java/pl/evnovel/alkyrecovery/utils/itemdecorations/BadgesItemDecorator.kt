/*
 * Gives each badge item a fixed bottom gap and one horizontal side gap, so that plain items
 * alternate between right and left gaps. Items whose view type is in excludedTypes get only the
 * bottom gap. Each call rescans the adapter's view types from position 0 up to the item to find
 * which side it falls on.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class BadgesItemDecorator(
    val spacing: Int,
    val excludedTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val actualPosition = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(actualPosition)

        val previousItemPosition = if (actualPosition == 0) -1 else actualPosition - 1
        Timber.d("getItemOffsets $actualPosition $previousItemPosition")
        val previousViewType = if (previousItemPosition == -1) null else parent.adapter?.getItemViewType(previousItemPosition)

        // Weighted index with every excluded item counted as two slots. For example, types [A, A]
        // give 0 for position 0 (right gap) and 1 for position 1 (left gap). Types [X, A] with X
        // excluded give 2 for position 1, which is even, so it gets a right gap.
        var positionCountingSpecialTypesAsTwo = 0

        for (i in 0 until actualPosition) {
            val viewTypeForThisPosition = parent.adapter?.getItemViewType(i)
            val value = if (excludedTypes.contains(viewTypeForThisPosition)) 2 else 1
            positionCountingSpecialTypesAsTwo += value
        }
        Timber.d("positionCountingSpecialTypesAsTwo $positionCountingSpecialTypesAsTwo")


        // Bottom gap is twice spacing for every item, so vertical spacing is double the horizontal
        // one.
        outRect.set(0, 0, 0, spacing * 2)

        if (!excludedTypes.contains(viewType)) {
            // An item directly after an excluded one always takes the right gap, whatever its
            // weighted parity.
            if (positionCountingSpecialTypesAsTwo % 2 == 0 || excludedTypes.contains(previousViewType)) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        }
    }
}
