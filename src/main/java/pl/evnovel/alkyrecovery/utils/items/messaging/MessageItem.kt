/*
 * Shows one chat message as a FastAdapter list item whose look depends on the message's author.
 * bindView hands the Messages model to the generated binding and then styles the bubble. If an
 * author is present, it is wrapped in User to fill the avatar and the name. Therapists get an
 * azure bubble with white text; other authors get the light bubble with dark text. Without an
 * author, the avatar and name are reset to a neutral state.
 */
package pl.evnovel.alkyrecovery.utils.items.messaging

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Messages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.MessageItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.setAvatar
import timber.log.Timber

class MessageItem(
    var model: Messages
) :
    AbstractItem<MessageItem.ViewHolder>() {

     /**
      * Layout inflated for this item and the view-type id; FastAdapter recycles views only between
      * items with the same type.
      */
     private val layoutId = R.layout.message_item
    private val typeId = R.id.message_item

    override val layoutRes: Int get() = layoutId
    override val type: Int get() = typeId
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("bindView ${model.content}")
        val context = holder.itemView.context
        holder.binding.model = this.model
        // The let block runs only when author is non-null; otherwise the run block after the elvis
        // applies the no-author state.
        model.author?.let { parseAuthor ->
            val author = User(parseAuthor)
            setAvatar(
                holder.binding.avatarWithFeeling,
                author
            )
            holder.binding.author.text = author.fullName
            // Set back to VISIBLE on every bind because a recycled holder may still have GONE from
            // an earlier message with no author.
            holder.binding.author.visibility = View.VISIBLE
            // Both branches set the background and the text colour, so no colour from a previously
            // bound message survives recycling.
            if (author.isTherapist) {
                holder.binding.content.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.form_azure
                    )
                )
                holder.binding.content.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.content.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.person_message_bg
                    )
                )
                holder.binding.content.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black_80_opacity
                    )
                )
            }
        } ?: run {
            // Cancels any avatar load still pending on this recycled view so it cannot later
            // overwrite the placeholder set next.
            Glide.with(context).clear(holder.binding.avatarWithFeeling)
            holder.binding.avatarWithFeeling.setImageResource(R.drawable.avatar_placeholder)
            // The author line is hidden rather than left blank, so it takes no space when there is
            // no author.
            holder.binding.author.visibility = View.GONE
            holder.binding.content.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.person_message_bg
                )
            )
            holder.binding.content.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black_80_opacity
                )
            )
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<MessageItemBinding>(itemView)
}
