/*
 * Renders a dashboard row with up to three badge slots. bindView takes the first three badges by
 * index and passes each slot's image, name and earned-label views to bindBadge. bindBadge either
 * fills and shows a slot or clears and hides it, and badges after the third are never displayed.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.databinding.BadgesItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class BadgesItem(val badges: List<Badge>) : AbstractItem<BadgesItem.ViewHolder>() {

    override val type: Int
        get() = R.id.badges_item

    override val layoutRes: Int
        get() = R.layout.badges_item

    /**
     * The identifier comes from the layout's type id, so every BadgesItem instance has the same
     * identifier.
     */
    override var identifier: Long = type.toLong()

    /**
     * A non-null badge must have a non-null image, because the !! assertion throws otherwise;
     * Glide then loads the image url into the image view.
     */
    fun bindBadge(context: Context, imageView: ImageView, nameView: TextView, earnedView: TextView,
                         badge: Badge?) = if (badge != null)
        imageView.run {
            Glide.with(context).load(badge.image!!.url).into(this)
            nameView.text = badge.name
            earnedView.text = badge.earnedDescription
            visibility = View.VISIBLE
            nameView.visibility = View.VISIBLE
            earnedView.visibility = View.VISIBLE
        }
    else
        imageView.run {
            // Clearing the image and texts keeps a recycled view from still holding an earlier
            // badge once it is hidden.
            setImageDrawable(null)
            nameView.text = ""
            earnedView.text = ""
            visibility = View.GONE
            nameView.visibility = View.GONE
            earnedView.visibility = View.GONE
        }


    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        // getOrNull gives null past the end of the list, so a list of two badges fills slots 1 and
        // 2 and hides slot 3.
        bindBadge(context, holder.binding.badgeImage1, holder.binding.name1, holder.binding.earnedLabel1, badges.getOrNull(0))
        bindBadge(context, holder.binding.badgeImage2, holder.binding.name2, holder.binding.earnedLabel2, badges.getOrNull(1))
        bindBadge(context, holder.binding.badgeImage3, holder.binding.name3, holder.binding.earnedLabel3, badges.getOrNull(2))
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<BadgesItemBinding>(itemView)
}
