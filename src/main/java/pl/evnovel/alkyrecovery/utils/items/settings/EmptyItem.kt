/*
 * Shows a placeholder row labelled with a name. The name is pushed into the item_empty binding
 * each time the row is bound.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemEmptyBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class EmptyItem(
    val name: String
) : AbstractItem<EmptyItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_empty
    override val type: Int = R.id.forms_empty
    /**
     * Every EmptyItem reports this same identifier, taken from its type id. The adapter's
     * identifier-based lookups therefore cannot tell two instances apart.
     */
    override var identifier = R.id.forms_empty.toLong()
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.name = name
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemEmptyBinding>(view)
}
