package pl.evnovel.alkyrecovery.utils

import java.util.ArrayList

/**
 * Invokes [block] with [elements] only when none of them is null.
 */
fun <T> doIfNotNull(elements: Array<T>, block: (Array<T>) -> Unit) {
    // Returns at the first null without calling block. An empty array still calls block.
    val validElements = ArrayList<T>()
    for (element in elements) {
        if (element == null) return
        validElements.add(element)
    }
    // The list has the same size as elements, so toArray fills and returns that same array.
    block(validElements.toArray(elements))
}
