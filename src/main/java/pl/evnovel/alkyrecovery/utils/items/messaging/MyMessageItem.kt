/*
 * Shows one message as a FastAdapter list item using the my_message_item layout. bindView only
 * stops a leftover animation and passes the Messages model to the generated binding, with no
 * styling done in code.
 */
package pl.evnovel.alkyrecovery.utils.items.messaging

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Messages
import pl.evnovel.alkyrecovery.databinding.MyMessageItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class MyMessageItem(
    val model: Messages
) :
    AbstractItem<MyMessageItem.ViewHolder>() {

    /**
     * The type id differs from MessageItem's, so the adapter never recycles views between the two
     * message layouts.
     */
    private val layoutId = R.layout.my_message_item
    private val typeId = R.id.my_message_item

    override val layoutRes: Int get() = layoutId
    override val type: Int get() = typeId
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Stops any animation still attached to the date view from an earlier binding of this
        // recycled holder before the new model is set.
        holder.binding.date.clearAnimation()
        holder.binding.model = this.model
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<MyMessageItemBinding>(itemView)
}
