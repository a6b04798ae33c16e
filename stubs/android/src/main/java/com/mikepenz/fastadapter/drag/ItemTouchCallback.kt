// Replaces FastAdapter's drag extension ItemTouchCallback (built for fastadapter core 4.1.0): told of each step of a drag and of the drop.
package com.mikepenz.fastadapter.drag

interface ItemTouchCallback {
    /** Return true if the item was moved from oldPosition to newPosition. */
    fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean

    fun itemTouchDropped(oldPosition: Int, newPosition: Int)
}
