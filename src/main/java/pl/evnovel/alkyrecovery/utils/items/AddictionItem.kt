/*
 * FastAdapter list row that shows a single addiction name, taken from an immutable model, in the
 * item_addiction layout.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.swipe.ISwipeable
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemAddictionBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class AddictionItem(private val model: AddictionModel) : AbstractItem<AddictionItem.ViewHolder>(), ISwipeable {
    /**
     * Fixed to true, so every row of this type can be swiped.
     */
    override val isSwipeable: Boolean = true

    data class AddictionModel(
        val addiction: String
    )

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        /**
         * Runs on every bind, so a recycled holder always shows this row's name.
         */
        holder.binding.label.text = model.addiction
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int
        get() = R.layout.item_addiction

    override val type: Int
        get() = R.id.addiction_item

    class ViewHolder(view: View) : BindingViewHolder<ItemAddictionBinding>(view)
}
