// Replaces FastAdapter's swipe extension ISwipeable (built for fastadapter core 4.1.0): an item that says whether it can be swiped.
package com.mikepenz.fastadapter.swipe

interface ISwipeable {
    val isSwipeable: Boolean
}
