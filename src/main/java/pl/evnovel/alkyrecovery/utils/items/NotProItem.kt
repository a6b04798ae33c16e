/*
 * Shows a fixed row from the `not_pro_item` layout, with no constructor data or bound fields, so
 * each instance renders identically.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.NotProItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class NotProItem : AbstractItem<NotProItem.ViewHolder>() {

    override val type: Int = R.id.not_pro_item
    override val layoutRes: Int = R.layout.not_pro_item

    /**
     * Nothing is set on the binding here; the layout alone defines what the row shows.
     */
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<NotProItemBinding>(itemView)

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }
}
