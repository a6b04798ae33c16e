/*
 * Displays a therapist's answer to an opinion. bindView passes the model to data binding for the
 * text and loads the avatar into therapistImage with Glide.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TherapistOpinionAnswerItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistOpinionAnswerItem(
  private val model: TherapistOpinionAnswerModel
) : AbstractItem<TherapistOpinionAnswerItem.ViewHolder>() {

  override val layoutRes: Int
    get() = R.layout.therapist_opinion_answer_item

  override val type: Int
    get() = R.id.therapist_opinion_answer_item

  override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
    super.bindView(holder, payloads)

    holder.binding.model = model
    // A non-null ownAvatar string is loaded first, otherwise the avatarRes drawable; for example,
    // ownAvatar = null loads avatarRes. The placeholder shows until the image is ready.
    Glide.with(holder.itemView.context)
      .load(model.ownAvatar ?: model.avatarRes)
      .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
      .into(holder.binding.therapistImage)
  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  class ViewHolder(itemView: View) : BindingViewHolder<TherapistOpinionAnswerItemBinding>(itemView)
}
