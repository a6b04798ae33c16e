// Replaces FastAdapter's utils extension DragDropUtil (built for fastadapter core 4.1.0): moves an item within its item adapter during a drag.
package com.mikepenz.fastadapter.utils

import com.mikepenz.fastadapter.IItemAdapter

object DragDropUtil {
    /** Positions are global (FastAdapter) positions, as ItemTouchHelper reports them. */
    @JvmStatic
    fun onMove(itemAdapter: IItemAdapter<*, *>, oldPosition: Int, newPosition: Int) {
        itemAdapter.move(oldPosition, newPosition)
    }
}
