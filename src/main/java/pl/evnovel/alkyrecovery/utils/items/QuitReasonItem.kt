/*
 * Renders a draggable row that shows one quit reason as a label. Its background drawable is picked
 * from how far the row's position is below `reasonsSelectedCount`, so rows at different positions
 * get different backgrounds.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.mikepenz.fastadapter.drag.IDraggable
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemQuitReasonBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

/**
 * `reasonsSelectedCount` is mutable so the owner can change it; the new value is applied the next
 * time the row is bound.
 */
class QuitReasonItem(val reason: String, var reasonsSelectedCount: Int) : AbstractItem<QuitReasonItem.ViewHolder>(), IDraggable {

    override val isDraggable: Boolean = true

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        // The index is `reasonsSelectedCount` minus the adapter position. For example, with a
        // count of 4, position 0 gives 4 (background4), position 2 gives 2 (background2), and
        // position 3 gives 1 (background1).
        holder.binding.backgroundImage.setImageResource(backgroundResFor(reasonsSelectedCount - holder.adapterPosition))

        holder.binding.label.text = reason
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemQuitReasonBinding>(view)

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int
        get() = R.layout.item_quit_reason

    override val type: Int
        get() = R.id.quit_reason_item

    /**
     * Only values 2 through 6 have their own drawable; 1, 0, negative numbers and anything above 6
     * fall back to background1.
     */
    fun backgroundResFor(i: Int) = when (i) {
        2 -> R.drawable.drawable_quit_reason_background2
        3 -> R.drawable.drawable_quit_reason_background3
        4 -> R.drawable.drawable_quit_reason_background4
        5 -> R.drawable.drawable_quit_reason_background5
        6 -> R.drawable.drawable_quit_reason_background6
        else -> R.drawable.drawable_quit_reason_background1
    }
}
