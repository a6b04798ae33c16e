/*
 * Renders one session as a fixed-size card in a FastAdapter list. bindView writes the SessionModel
 * into the data binding and hands the therapist's own avatar URL and fallback avatar to setAvatar
 * with a centre-crop Glide option. It then forces the card root to the width and height given at
 * construction.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.RecommendationItemBinding
import pl.evnovel.alkyrecovery.utils.setAvatar
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel

class RecommendationItem(
    val model: SessionModel,
    val width: Int,
    val height: Int
) :
    AbstractItem<RecommendationItem.ViewHolder>() {

    override val type: Int
        get() = R.id.recommendation_item

    override val layoutRes: Int
        get() = R.layout.recommendation_item

    /**
     * Each instance's identifier is taken from its session model, so cards for different
     * sessions can be told apart by identifier.
     */
    override var identifier: Long = model.hashCode().toLong()

    fun applyLayoutSize(layout: ConstraintLayout) {
        // Replaces the root's layout params outright, so whatever params the root had before are
        // dropped. Both values go straight into ViewGroup.LayoutParams, so they are pixel sizes or
        // its MATCH_PARENT and WRAP_CONTENT constants; 300 and 200 give a 300 by 200 card.
        layout.layoutParams = ViewGroup.LayoutParams(width, height)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<RecommendationItemBinding>(itemView)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        holder.binding.avatar.setAvatar(
            avatarUrl = model.basicTherapist.ownAvatar,
            avatar = model.basicTherapist.avatar,
            requestOptions = listOf(
                RequestOptions().centerCrop()
            )
        )
        /**
         * Done at the end of every bind, so each bound holder gets this item's size however it was
         * laid out before.
         */
        applyLayoutSize(holder.binding.root)
    }
}
