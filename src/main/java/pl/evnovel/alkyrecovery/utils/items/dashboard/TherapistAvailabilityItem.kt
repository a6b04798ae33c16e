/*
 * A list row for one therapist availability slot described by a TherapistAvailabilityModel.
 * bindView hands the whole model to the data-binding layout and sets the avatar. It then decides
 * whether the schedule-meeting button is visible and enabled, and finally calls applyCmdColors,
 * which recolors the row only in the CMD client build. The button rules read the clock at bind
 * time, so they only change when the row is rebound.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.databinding.TherapistAvailabilityItemBinding
import pl.evnovel.alkyrecovery.utils.setAvatar
import java.util.Date

class TherapistAvailabilityItem(val model: TherapistAvailabilityModel) : AbstractItem<TherapistAvailabilityItem.ViewHolder>() {
    override val layoutRes: Int
        get() = R.layout.therapist_availability_item

    override val type: Int
        get() = R.id.therapist_availability_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model

        holder.binding.avatar.setAvatar(model.gender, model.avatarUrl, model.avatar)
        if (model.type == TherapistAvailabilityModel.TYPE_INDIVIDUAL_VIDEO) {
            val now = Date()
            // Video slots show the button only when startDate falls on the same day as now, as
            // DateHelper.isSameDay judges it.
            holder.binding.scheduleMeeting.visibility = if (DateHelper.isSameDay(model.startDate, now)) View.VISIBLE else View.GONE
            // The button is enabled inside the slot widened by the margin on both sides, with
            // strict bounds. For a 10:00–11:00 slot, it is enabled after 9:45 and before 11:15.
            holder.binding.scheduleMeeting.isEnabled = (model.startDate.time - ENABLE_BEFORE_MILLISECONDS < now.time &&
                    now.time < model.endDate.time + ENABLE_BEFORE_MILLISECONDS)
        } else {
            // Every other type shows an enabled button at any time.
            holder.binding.scheduleMeeting.visibility = View.VISIBLE
            holder.binding.scheduleMeeting.isEnabled = true
        }

        applyCmdColors(holder)
    }

    /**
     * Changes colors only in the CMD build; other builds keep the colors from the layout.
     */
    fun applyCmdColors(holder: ViewHolder) {
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            val ctx = holder.itemView.context
            val white = ContextCompat.getColor(ctx, R.color.white)
            val orange = ContextCompat.getColor(ctx, R.color.cmd_orange)

            holder.binding.name.setTextColor(white)
            holder.binding.title.setTextColor(white)

            holder.binding.chatType.setTextColor(white)

            holder.binding.date.setTextColor(white)
            // compoundDrawables[0] is the left drawable; the safe call skips tinting when the view
            // has none there.
            holder.binding.date.compoundDrawables[0]?.setTint(white)

            holder.binding.time.setTextColor(white)
            holder.binding.time.compoundDrawables[0]?.setTint(white)

            holder.binding.scheduleMeeting.setBackgroundColor(orange)
            holder.binding.scheduleMeeting.setTextColor(white)
            holder.binding.scheduleMeeting.compoundDrawables[0]?.setTint(white)

            holder.binding.background.setBackgroundColor(ContextCompat.getColor(ctx, R.color.cmd_green))
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    companion object {
        /**
         * Margin added before startDate and after endDate: 15 × 60 × 1000 = 900000 ms.
         */
        const val ENABLE_BEFORE_MILLISECONDS = 15 * 60 * 1000L // 15 min
    }

    class ViewHolder(itemView: View) : BindingViewHolder<TherapistAvailabilityItemBinding>(itemView)
}
