/*
 * Collapses the row's reactions view on each finger-down, then returns false so the touch is not
 * consumed and the view goes on handling it as usual.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import android.view.MotionEvent
import android.view.View

class CollapseOnTouchListener(private val holder: NewsfeedDetailsItem.ViewHolder) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> holder.binding.reactions.collapseReactions()
        }
        return false
    }
}
