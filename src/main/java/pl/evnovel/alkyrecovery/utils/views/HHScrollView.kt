/*
 * A NestedScrollView that can be frozen: while scrollable is false it never intercepts touches, so
 * it does not take a gesture away from its children to scroll.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class HHScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollable) return false
        return super.onInterceptTouchEvent(ev)
    }
}
