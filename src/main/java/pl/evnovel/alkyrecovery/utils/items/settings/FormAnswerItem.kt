/*
 * Shows one form answer, held as a plain string, as a list row bound through item_form_answer.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemFormAnswerBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class FormAnswerItem(
    private val model: String
) : AbstractItem<FormAnswerItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_form_answer
    override val type: Int = R.id.form_answer_item
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Reassigning the string on every bind replaces whatever text the recycled holder showed
        // before.
        holder.binding.model = model
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemFormAnswerBinding>(view)
}
