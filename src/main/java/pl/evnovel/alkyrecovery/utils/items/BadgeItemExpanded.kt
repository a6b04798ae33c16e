/*
 * Larger badge cell with the same bind flow as the compact badge item. It also binds a localized
 * action name resolved from the item view's context. The image goes into badgeImageBack, which is
 * grayscaled when the badge is not earned and hidden when the badge has no image.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.databinding.ItemBadgeExpandedBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import timber.log.Timber

class BadgeItemExpanded(val badge: Badge, val isEarned: Boolean) : AbstractItem<BadgeItemExpanded.ViewHolder>() {
    override val type: Int = R.id.badge_item_expanded

    override val layoutRes: Int = R.layout.item_badge_expanded

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("bindView ${isSelected} ${badge.name}")

        val context = holder.itemView.context
        holder.binding.badge = badge
        holder.binding.earned = isEarned
        // getActionTypeName needs a Context, so it is resolved here rather than inside the layout.
        holder.binding.actionName = badge.getActionTypeName(context)
        badge.image?.let { image ->
            Glide
                .with(context)
                .load(image.url)
                .into(holder.binding.badgeImageBack)

            // Visibility and filter are set right after the Glide request starts. Glide loads
            // asynchronously, so the filter is already in place when the bitmap arrives.
            holder.binding.badgeImageBack.run {
                visibility = View.VISIBLE
                if (!isEarned) {
                    val matrix = ColorMatrix();
                    matrix.setSaturation(0f);

                    val filter = ColorMatrixColorFilter(matrix);
                    colorFilter = filter
                } else {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(1f)
                    colorFilter = ColorMatrixColorFilter(matrix)
                }
            }
        } ?: run {
            // INVISIBLE keeps the view's space in the layout.
            holder.binding.badgeImageBack.visibility = View.INVISIBLE
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }


    class ViewHolder(itemView: View) : BindingViewHolder<ItemBadgeExpandedBinding>(itemView)
}
