// Replaces FastAdapter's swipe extension SimpleSwipeCallback (built for fastadapter core 4.1.0): swipe of ISwipeable items, a coloured leave-behind with an icon, itemSwiped to the callback.
package com.mikepenz.fastadapter.swipe

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem

open class SimpleSwipeCallback @JvmOverloads constructor(
    private val itemSwipeCallback: ItemSwipeCallback,
    private val leaveBehindDrawableLeft: Drawable?,
    swipeDirs: Int = ItemTouchHelper.LEFT,
    bgColorLeft: Int = Color.RED
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    interface ItemSwipeCallback {
        /** position is the swiped item's global position, direction an ItemTouchHelper direction. */
        fun itemSwiped(position: Int, direction: Int)
    }

    private val backgroundPaint = Paint().apply { color = bgColorLeft }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = FastAdapter.getHolderAdapterItem<IItem<out RecyclerView.ViewHolder>>(viewHolder)
        return if (item is ISwipeable && item.isSwipeable) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) itemSwipeCallback.itemSwiped(position, direction)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), backgroundPaint)
            leaveBehindDrawableLeft?.let { icon ->
                val height = itemView.bottom - itemView.top
                val size = minOf(height / 2, if (icon.intrinsicHeight > 0) icon.intrinsicHeight else height / 2)
                val width = if (icon.intrinsicHeight > 0 && icon.intrinsicWidth > 0) size * icon.intrinsicWidth / icon.intrinsicHeight else size
                val margin = (height - size) / 2
                val top = itemView.top + margin
                icon.setBounds(itemView.right - margin - width, top, itemView.right - margin, top + size)
                c.save()
                c.clipRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                icon.draw(c)
                c.restore()
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
