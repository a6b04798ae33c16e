/*
 * Renders a list row that opens the therapist calendar when its next control is tapped.
 * FastAdapter inflates layoutRes, wraps the view with getViewHolder and calls bindView on each
 * display. Each bind attaches the creator's callback and, only in CMD client builds, tints both
 * icons with the primary color.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.TherapistCalendarItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistCalendarItem(
  private val openCalendar: () -> Unit
) : AbstractItem<TherapistCalendarItem.ViewHolder>() {

  override val layoutRes: Int
    get() = R.layout.therapist_calendar_item

  override val type: Int
    get() = R.id.therapist_calendar_item

  override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
    super.bindView(holder, payloads)

    // Set on every bind so a recycled row invokes the callback of the item now bound to it.
    holder.binding.next.setOnClickListener { openCalendar.invoke() }

    // BuildConfig is fixed per build, so every bind takes the same branch and no row keeps a
    // different tint.
    if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
      holder.binding.icon.setColorFilter(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.colorPrimary
        )
      )
      holder.binding.arrowIcon.setColorFilter(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.colorPrimary
        )
      )
    }

  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  class ViewHolder(itemView: View) : BindingViewHolder<TherapistCalendarItemBinding>(itemView)
}
