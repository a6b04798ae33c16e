/*
 * Renders an incoming chat message: bindView gives the DialogMessage to the data-bound layout,
 * then sets the optional image, author name, avatar and bubble colors by hand. Each branch writes
 * every view it touches in both the present and absent case, because a recycled holder keeps
 * whatever the previous message set. isPrivateDialog is fixed at construction and only decides
 * whether the author label is shown.
 */
package pl.evnovel.alkyrecovery.utils.items.messaging

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.databinding.ItemDialogMessageBinding
import pl.evnovel.alkyrecovery.utils.setAvatar

class DialogMessageItem(
    val model: DialogMessage,
    private val isPrivateDialog: Boolean = false
) : AbstractItem<DialogMessageItem.ViewHolder>() {
    override val layoutRes = R.layout.item_dialog_message

    override val type = R.id.dialog_message_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context

        holder.binding.model = model
        // GONE removes the label's space in private dialogs; its text is still set below.
        holder.binding.author.visibility = if (isPrivateDialog) View.GONE else View.VISIBLE

        // Reset the bounds left over from a recycled view before loading a new image
        holder.binding.image.layout(0,0,0,0)
        if (model.image != null) {
            holder.binding.image.visibility = View.VISIBLE
            Glide.with(context)
                .load(model.image?.url)
                .into(holder.binding.image)
        } else {
            holder.binding.image.visibility = View.GONE
        }

        if (model.author != null) {
            val user = User(model.author!!)
            holder.binding.author.text = user.fullName
            holder.binding.avatarWithFeeling.setAvatar(user)
            // A therapist's message gets a form_azure bubble with white text; any other author
            // gets person_message_bg with black_80_opacity text.
            holder.binding.content.setBackgroundColor(
                if (user.isTherapist) {
                    ContextCompat.getColor(holder.itemView.context, R.color.form_azure)
                } else {
                    ContextCompat.getColor(holder.itemView.context, R.color.person_message_bg)
                }
            )
            holder.binding.content.setTextColor(
                if (user.isTherapist) {
                    ContextCompat.getColor(holder.itemView.context, R.color.white)
                } else {
                    ContextCompat.getColor(holder.itemView.context, R.color.black_80_opacity)
                }
            )
        } else {
            // With no author, any pending Glide load into the avatar is cancelled first so a late
            // result meant for the row's previous message cannot replace the placeholder, and the
            // colors fall back to the non-therapist pair.
            holder.binding.author.text = null
            Glide.with(context).clear(holder.binding.avatarWithFeeling)
            holder.binding.avatarWithFeeling.setImageResource(R.drawable.avatar_placeholder)
            holder.binding.content.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.person_message_bg))
            holder.binding.content.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black_80_opacity))
        }
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : BindingViewHolder<ItemDialogMessageBinding>(itemView)
}
