/*
 * Shows one group member as a list row that can be swiped only when asked: the swipe flag is fixed
 * when the item is built and exposed through ISwipeable, so FastAdapter's swipe support decides
 * per item. bindView gives the same User to both the data-bound layout and the avatar view.
 */
package pl.evnovel.alkyrecovery.utils.items.messaging

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.swipe.ISwipeable
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.GroupMemberItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class GroupMemberItem(val model: User, swipeEnabled: Boolean = false) : AbstractItem<GroupMemberItem.ViewHolder>(), ISwipeable {
    override val layoutRes = R.layout.group_member_item

    override val type = R.id.group_member_item

    override val isSwipeable: Boolean = swipeEnabled

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        holder.binding.avatarWithFeeling.initWithUser(model)
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : BindingViewHolder<GroupMemberItemBinding>(itemView)
}
