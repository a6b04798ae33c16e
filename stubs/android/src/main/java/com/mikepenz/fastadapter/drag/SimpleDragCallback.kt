// Replaces FastAdapter's drag extension SimpleDragCallback (built for fastadapter core 4.1.0): long-press up/down drag of IDraggable items in an ItemTouchHelper.
package com.mikepenz.fastadapter.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemAdapter
import com.mikepenz.fastadapter.utils.DragDropUtil

/**
 * With a callback, moves are left to itemTouchOnMove; without one, the item is moved in its own
 * item adapter.
 */
open class SimpleDragCallback @JvmOverloads constructor(
    private val callback: ItemTouchCallback? = null
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    private var dragFrom = RecyclerView.NO_POSITION

    private fun isDraggable(holder: RecyclerView.ViewHolder): Boolean {
        val item = FastAdapter.getHolderAdapterItem<IItem<out RecyclerView.ViewHolder>>(holder)
        return item is IDraggable && item.isDraggable
    }

    override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isDraggable(viewHolder)) super.getDragDirs(recyclerView, viewHolder) else 0

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        isDraggable(target)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
        if (callback != null) return callback.itemTouchOnMove(from, to)
        val adapter = FastAdapter.getFromHolderTag<IItem<out RecyclerView.ViewHolder>>(viewHolder)?.getAdapter(from)
        if (adapter !is IItemAdapter<*, *>) return false
        DragDropUtil.onMove(adapter, from, to)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val to = viewHolder.adapterPosition
        if (dragFrom != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
            callback?.itemTouchDropped(dragFrom, to)
        }
        dragFrom = RecyclerView.NO_POSITION
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
