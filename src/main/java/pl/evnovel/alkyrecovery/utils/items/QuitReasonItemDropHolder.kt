/*
 * Renders a placeholder row in the quit-reasons list. Unlike `QuitReasonItem`, it starts as not
 * draggable, and its opacity depends on its position: the row at position 0 is fully opaque and
 * any other is dimmed to 20%.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.mikepenz.fastadapter.drag.IDraggable
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class QuitReasonItemDropHolder: AbstractItem<QuitReasonItemDropHolder.ViewHolder>(), IDraggable {

    /**
     * This is a `var`, so callers can make the placeholder draggable at run time.
     */
    override var isDraggable: Boolean = false

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Alpha is set only during bind, so a holder that moves to or from position 0 keeps its
        // old opacity until it is bound again.
        holder.itemView.alpha = if (holder.adapterPosition == 0) {
            1f
        } else {
            .2f
        }
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemQuitReasonDropHolderBinding>(view)

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int
        get() = R.layout.item_quit_reason_drop_holder

    override val type: Int
        get() = R.id.quit_reason_drop_holder_item
}
