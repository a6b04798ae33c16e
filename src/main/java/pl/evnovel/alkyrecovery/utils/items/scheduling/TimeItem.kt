/*
 * Shows one CalendarTimeModel as a FastAdapter row. The adapter inflates time_item, wraps the view
 * in a ViewHolder, and bindView sets the model as the binding variable.
 */
package pl.evnovel.alkyrecovery.utils.items.scheduling

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TimeItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TimeItem(
    val model: CalendarTimeModel
) : AbstractItem<TimeItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.time_item
    /**
     * This type id keeps time rows in their own recycling pool, separate from other item kinds in
     * the same adapter.
     */
    override val type: Int = R.id.time_item

    override fun getViewHolder(v: View): TimeItem.ViewHolder {
        return TimeItem.ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
    }

    class ViewHolder(itemView: View) : BindingViewHolder<TimeItemBinding>(itemView)
}
