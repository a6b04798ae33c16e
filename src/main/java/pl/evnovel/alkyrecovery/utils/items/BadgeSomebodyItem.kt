/*
 * Minimal badge cell showing only the badge name and its image loaded through Glide. It has no
 * earned state and sets no color filter. A badge without an image leaves the image view invisible
 * but still taking space.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.databinding.ItemBadgeSomebodyBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class BadgeSomebodyItem(val badge: Badge) : AbstractItem<BadgeSomebodyItem.ViewHolder>() {
    override val type: Int = R.id.badge_item_somebody

    override val layoutRes: Int = R.layout.item_badge_somebody

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Only the name is bound, not the whole badge object as in the other badge items.
        holder.binding.name = badge.name
        val context = holder.itemView.context
        badge.image?.let { image ->
            holder.binding.badgeImage.visibility = View.VISIBLE
            Glide
                .with(context)
                .load(image.url)
                .into(holder.binding.badgeImage)
        } ?: run {
            holder.binding.badgeImage.visibility = View.INVISIBLE
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<ItemBadgeSomebodyBinding>(itemView)
}
