/*
 * FastAdapter grid or list cell for one badge. It binds the badge and its earned flag to the
 * layout's data-binding variables and loads the badge image with Glide. Unearned badges are shown
 * fully desaturated. A missing image hides the view without removing its space.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.databinding.ItemBadgeBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import timber.log.Timber

class BadgeItem(val badge: Badge, val isEarned: Boolean) : AbstractItem<BadgeItem.ViewHolder>() {
    override val type: Int = R.id.badge_item

    override val layoutRes: Int = R.layout.item_badge

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Logs the selection state and badge name on every bind.
        Timber.d("bindView ${isSelected} ${badge.name}")
        holder.binding.badge = badge
        holder.binding.earned = isEarned

        val context = holder.itemView.context
        // With no image, the else branch makes the view INVISIBLE, not GONE, so the cell keeps its
        // size.
        badge.image?.let { image ->
            holder.binding.badgeImage.visibility = View.VISIBLE
            Glide
                .with(context)
                .load(image.url)
                .into(holder.binding.badgeImage)
            // Saturation 0 turns the loaded image grayscale for badges not yet earned.
            if (!isEarned) {
                val matrix = ColorMatrix();
                matrix.setSaturation(0f);

                val filter = ColorMatrixColorFilter(matrix);
                holder.binding.badgeImage.colorFilter = filter
            } else {
                val matrix = ColorMatrix()
                matrix.setSaturation(1f)
                holder.binding.badgeImage.colorFilter = ColorMatrixColorFilter(matrix)
            }
        } ?: run {
            holder.binding.badgeImage.visibility = View.INVISIBLE
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<ItemBadgeBinding>(itemView)
}
