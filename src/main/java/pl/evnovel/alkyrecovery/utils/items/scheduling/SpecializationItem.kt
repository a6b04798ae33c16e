/*
 * Shows one specialization as a FastAdapter list row. All of its display comes from the layout's
 * data binding of the model.
 */
package pl.evnovel.alkyrecovery.utils.items.scheduling

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.databinding.SpecializationItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class SpecializationItem(val model: Specialization)
    : AbstractItem<SpecializationItem.ViewHolder>() {
    override val layoutRes: Int get() = R.layout.specialization_item
    override val type: Int get() = R.id.specialization_item
    /**
     * No view is set by hand here, so anything shown on the row must come from binding expressions
     * in the specialization_item layout.
     */
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)
    class ViewHolder(view: View) : BindingViewHolder<SpecializationItemBinding>(view)
}
