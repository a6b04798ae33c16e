/*
 * Shows one therapist as a FastAdapter tile. bindView hands the model to the data-bound layout,
 * then sets the rating line, avatar and button label directly on the bound views.
 */
package pl.evnovel.alkyrecovery.utils.items.therapistslist

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TherapistTileItemBinding
import pl.evnovel.alkyrecovery.utils.setAvatar
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistTileItem(val model: TherapistBasicData) :
    AbstractItem<TherapistTileItem.ViewHolder>() {

    override val layoutRes = R.layout.therapist_tile_item
    override val type = R.id.therapist_tile_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.model = model

        // Formats the rating with two decimals plus a pluralised opinions count: rating 4.5 with 3
        // opinions gives "4.50 (" + the plural text for 3 + ")", and the decimal separator follows
        // the default locale. Without a rating the text is cleared, so a recycled holder shows no
        // stale value.
        model.rating?.let { rating ->
            holder.binding.ratingText.text =
                "%.2f (%s)".format(
                    rating,
                    holder.itemView.context.resources.getQuantityString(R.plurals.opinions, model.opinionsCount, model.opinionsCount))
        } ?: run {
            holder.binding.ratingText.text = ""
        }

        holder.binding.image.setAvatar(model.gender, model.ownAvatar, model.avatar)

        holder.binding.moreButton.text = model.buttonName
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : BindingViewHolder<TherapistTileItemBinding>(itemView)
}
