/*
 * Shows one FormAnswerEntries record as a list row. The item_form layout is inflated for it, and
 * the whole record is handed to the binding on each bind.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.databinding.ItemFormBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class FormItem(
    val model: FormAnswerEntries
) : AbstractItem<FormItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_form
    override val type: Int = R.id.form_item
    /**
     * Like EmptyItem, every FormItem carries this same fixed identifier, derived from its type id.
     * Adapter operations keyed by identifier therefore see all instances as one.
     */
    override var identifier = R.id.form_item.toLong()
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemFormBinding>(view)
}
