/*
 * Shows therapist info text in a list row by handing a TherapistInfoModel to the row's data
 * binding. FastAdapter inflates layoutRes, wraps it with getViewHolder and calls bindView for each
 * display.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TherapistInfoItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistInfoItem(
  val model: TherapistInfoModel
) : AbstractItem<TherapistInfoItem.ViewHolder>() {

  override val layoutRes: Int
    get() = R.layout.therapist_info_item

  override val type: Int
    get() = R.id.therapist_info_item

  override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
    super.bindView(holder, payloads)

    // Reassigned on each bind so a recycled row shows this item's model.
    holder.binding.model = model
  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  class ViewHolder(itemView: View) : BindingViewHolder<TherapistInfoItemBinding>(itemView)
}
