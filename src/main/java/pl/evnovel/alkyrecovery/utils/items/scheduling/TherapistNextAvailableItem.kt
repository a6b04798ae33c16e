/*
 * Renders one therapist availability entry as a FastAdapter row. The adapter inflates
 * next_available_item for this item's type, and getViewHolder wraps the view in a data-binding
 * holder. bindView then does three things: it hands the AvailabilityModel to the binding, starts a
 * Glide load for the avatar, and writes the rating line by hand.
 */
package pl.evnovel.alkyrecovery.utils.items.scheduling

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.NextAvailableItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel

class TherapistNextAvailableItem(
    val model: AvailabilityModel
) : AbstractItem<TherapistNextAvailableItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.next_available_item
    override val type: Int = R.id.next_availability_item

    override fun getViewHolder(v: View): TherapistNextAvailableItem.ViewHolder {
        return TherapistNextAvailableItem.ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        // Prefer the therapist's own avatar, fall back to the bundled drawable
        val avatar = model.therapist.ownAvatar ?: model.therapist.avatar
        // Glide loads into the same ImageView each time the holder is rebound. A recycled row
        // therefore switches to this therapist's avatar, shows the placeholder until the bitmap
        // arrives, and is centre-cropped to the view.
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(avatar)
            .apply(RequestOptions().centerCrop())
            .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
            .into(holder.binding.avatar)
        val rating = model.therapist.rating
        val opinionCount = model.therapist.opinionsCount
        // With rating 4.5 and 3 opinions, the text becomes "4.50 (" plus the plural string for 3
        // with 3 filled in, then ")". String.format uses the default locale, so the decimal
        // separator follows it. The else branch clears text left over from a row bound earlier.
        if (rating != null)
            holder.binding.ratingText.text = String.format(
                "%.2f (%s)",
                rating,
                holder.itemView.context.resources.getQuantityString(
                    R.plurals.opinions,
                    opinionCount,
                    opinionCount
                )
            )
        else holder.binding.ratingText.text = ""
    }

    class ViewHolder(itemView: View) : BindingViewHolder<NextAvailableItemBinding>(itemView)
}
