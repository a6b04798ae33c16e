/*
 * Renders a message sent by the current user: bindView hands the DialogMessage to the data-bound
 * layout and shows its optional image through Glide or hides it. Unlike the incoming-message row,
 * there is no author, avatar or color handling.
 */
package pl.evnovel.alkyrecovery.utils.items.messaging

import android.view.View
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.databinding.ItemDialogMyMessageBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class DialogMyMessageItem(val model: DialogMessage) : AbstractItem<DialogMyMessageItem.ViewHolder>() {
    override val layoutRes = R.layout.item_dialog_my_message
    override val type = R.id.dialog_my_message_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        // Stops any animation still running on the date view from the holder's previous use before
        // the new message is bound.
        holder.binding.date.clearAnimation()
        holder.binding.model = model

        // Reset the bounds left over from a recycled view before loading a new image
        holder.binding.image.layout(0,0,0,0)
        if (model.image != null) {
            holder.binding.image.visibility = View.VISIBLE
            Glide.with(holder.itemView.context)
                .load(model.image?.url)
                .into(holder.binding.image)
        } else {
            holder.binding.image.visibility = View.GONE
        }
    }

    override fun getViewHolder(v: View) = ViewHolder(v)
    class ViewHolder(itemView: View) : BindingViewHolder<ItemDialogMyMessageBinding>(itemView)
}
