// Replaces FastAdapter's drag extension IDraggable (built for fastadapter core 4.1.0): an item that says whether it can be dragged.
package com.mikepenz.fastadapter.drag

interface IDraggable {
    val isDraggable: Boolean
}
