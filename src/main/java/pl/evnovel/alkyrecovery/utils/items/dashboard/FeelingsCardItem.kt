/*
 * Shows a feelings card row by assigning its FeelingsCardData to the data-binding layout on each
 * bind. That same data object is also the item's model, and all rendering is left to the layout's
 * bindings.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FeelingsItemBinding

class FeelingsCardItem(val feelingsCardData: FeelingsCardData) :
        ModelAbstractItem<FeelingsCardData, FeelingsCardItem.ViewHolder>(feelingsCardData) {
    override val type: Int get() = R.id.feelings_item

    override val layoutRes: Int get() = R.layout.feelings_item

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.feelingsCardData = feelingsCardData
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when the view is not a data-binding layout; requireNotNull then throws
         * when the holder is created rather than later, during a bind.
         */
        val binding = requireNotNull(DataBindingUtil.bind<FeelingsItemBinding>(itemView))
    }
}
