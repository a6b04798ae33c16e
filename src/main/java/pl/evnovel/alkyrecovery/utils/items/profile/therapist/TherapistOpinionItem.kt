/*
 * Shows one opinion as a list row: each bindView binds the model into the row's data-binding
 * layout. layoutRes and type identify this row kind to FastAdapter.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TherapistOpinionItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistOpinionItem(
  private val model: TherapistOpinionModel
) : AbstractItem<TherapistOpinionItem.ViewHolder>() {

  override val layoutRes: Int
    get() = R.layout.therapist_opinion_item

  /**
   * A resource id used as the view type, so these rows don't share holders with other item kinds.
   */
  override val type: Int
    get() = R.id.therapist_opinion_item

  override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
    super.bindView(holder, payloads)

    holder.binding.model = model
  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  class ViewHolder(itemView: View) : BindingViewHolder<TherapistOpinionItemBinding>(itemView)
}
