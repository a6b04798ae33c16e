/*
 * FastAdapter row with a fixed layout and no bound data. It is not swipeable by default, but the
 * flag is mutable so callers can turn swiping on.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.swipe.ISwipeable
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemAddictionSelectionBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class AddictionSelectionItem : AbstractItem<AddictionSelectionItem.ViewHolder>(), ISwipeable {
    /**
     * Declared var rather than val so it can be changed per instance after construction.
     */
    override var isSwipeable: Boolean = false

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int
        get() = R.layout.item_addiction_selection

    override val type: Int
        get() = R.id.addiction_selection_item

    class ViewHolder(view: View) : BindingViewHolder<ItemAddictionSelectionBinding>(view)
}
