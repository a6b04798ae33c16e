package pl.evnovel.alkyrecovery.utils

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.plumillonforge.android.chipview.ChipViewAdapter

/**
 * Shows every Tag with the same layout. With selected true the chip views are marked selected, so
 * a selector background in the layout draws them in its selected state.
 */
class TagAdapter(
    context: Context?,
    private val selected: Boolean,
    @LayoutRes private val tagLayout: Int
) : ChipViewAdapter(context) {

    override fun getLayoutRes(position: Int): Int = tagLayout

    override fun onLayout(view: View, position: Int) {
        view.isSelected = selected
    }
}
