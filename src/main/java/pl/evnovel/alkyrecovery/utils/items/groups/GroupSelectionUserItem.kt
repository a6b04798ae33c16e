/*
 * Renders one User as a selectable row in a FastAdapter list: the adapter builds a ViewHolder from
 * the inflated layout, then bindView sets the avatar and full name and colors the name by
 * selection state. Selection is not stored here; isSelected comes from the base item, so the row
 * only recolors when the adapter rebinds it.
 */
package pl.evnovel.alkyrecovery.utils.items.groups

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemGroupSelectionUserBinding
import pl.evnovel.alkyrecovery.utils.setAvatar

class GroupSelectionUserItem(val user: User) : ModelAbstractItem<User, GroupSelectionUserItem.ViewHolder>(user) {
    override val layoutRes = R.layout.item_group_selection_user
    override val type = R.id.group_selection_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context

        holder.binding.avatar.setAvatar(user)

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
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Binds the already inflated view; requireNotNull throws at holder creation if the layout
        // is not a data binding layout.
        val binding: ItemGroupSelectionUserBinding = requireNotNull(DataBindingUtil.bind(itemView))
    }

}
