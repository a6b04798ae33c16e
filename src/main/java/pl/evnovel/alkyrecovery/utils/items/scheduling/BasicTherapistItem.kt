/*
 * Shows one therapist as a selectable list row. It binds the therapist data to the layout, loads
 * the avatar with Glide, and mirrors the adapter's selection state on the root view.
 */
package pl.evnovel.alkyrecovery.utils.items.scheduling

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.BasicTherapistItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData

class BasicTherapistItem(val model: TherapistBasicData)
    : AbstractItem<BasicTherapistItem.ViewHolder>() {
    override val layoutRes: Int get() = R.layout.basic_therapist_item
    override val type: Int get() = R.id.basic_therapist_item
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        // ownAvatar wins, and avatar is used only when ownAvatar is null. The placeholder drawable
        // shows until the bitmap arrives, and the image is center-cropped.
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(model.ownAvatar ?: model.avatar)
            .apply(RequestOptions().centerCrop())
            .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
            .into(holder.binding.avatar)
        // Copies FastAdapter's selection flag onto the root's checked state on every bind, so
        // recycled rows show the right selection.
        holder.binding.root.isChecked = isSelected
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)
    class ViewHolder(view: View) : BindingViewHolder<BasicTherapistItemBinding>(view)
}
