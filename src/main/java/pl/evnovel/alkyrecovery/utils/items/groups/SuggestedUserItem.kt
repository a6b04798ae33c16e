/*
 * Shows a suggested User as a selectable row: bindView loads the avatar with Glide, sets the full
 * name, and reflects the base item's isSelected flag in both the name color and a check icon.
 * Because selection is read only at bind time, the row changes appearance only when the adapter
 * rebinds it.
 */
package pl.evnovel.alkyrecovery.utils.items.groups

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemGroupSuggestedUserBinding

class SuggestedUserItem(val user: User) : ModelAbstractItem<User, SuggestedUserItem.ViewHolder>(user) {
    override val layoutRes = R.layout.item_group_suggested_user
    override val type = R.id.group_suggested_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context
        // When the user has an uploaded avatar its URL is loaded, otherwise the value from
        // getAvatarDrawableIdentifier is loaded; the placeholder shows until either finishes.
        Glide.with(context)
            .load(if (user.hasOwnAvatar()) user.ownAvatarUrl else user.getAvatarDrawableIdentifier(context))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.avatar_placeholder)
            )
            .into(holder.binding.avatar)

        holder.binding.username.text = user.fullName
        holder.binding.username.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) {
                    R.color.purple_dark
                } else {
                    R.color.black_80_opacity
                }
            )
        )
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection toggles.
        holder.binding.checkIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGroupSuggestedUserBinding = requireNotNull(DataBindingUtil.bind(itemView))
    }

}
