/*
 * Dashboard row for a group therapy session in progress, showing the therapist's avatar and a live
 * countdown to the model's end date. bindView writes the remaining time at once, then starts a
 * CountDownTimer kept on the ViewHolder that rewrites it every second. unbindView cancels that
 * timer so a recycled view is not updated for an earlier item. CMD builds also recolour the texts,
 * the button and the background.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.OngoingGroupTherapyItemBinding
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.setAvatar
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class OngoingGroupTherapyItem(val model: TherapistAvailabilityModel) : AbstractItem<OngoingGroupTherapyItem.ViewHolder>() {
    override val type: Int
        get() = R.id.ongoing_group_therapy_item
    override fun getViewHolder(v: View) = ViewHolder(v)
    override val layoutRes: Int
        get() = R.layout.ongoing_group_therapy_item

    /**
     * Does nothing outside CMD builds, which keeps the layout's own colours.
     */
    fun applyCmdColors(holder: ViewHolder) {
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            val context = holder.itemView.context
            val white = ContextCompat.getColor(context, R.color.white)
            val orange = ContextCompat.getColor(context, R.color.cmd_orange)

            with(holder.binding) {
                name.setTextColor(white)
                title.setTextColor(white)
                label.setTextColor(white)
                time.setTextColor(white)

                scheduleMeeting.setBackgroundColor(orange)
                scheduleMeeting.setTextColor(white)
                background.setBackgroundColor(ContextCompat.getColor(context, R.color.cmd_green))
            }
        }
    }

    override fun bindView(holder: OngoingGroupTherapyItem.ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model

        holder.binding.avatar.setAvatar(
            model.gender,
            model.avatarUrl,
            model.avatar
        )

        // Milliseconds left until endDate; the text is set here so the view shows a value during
        // bind, before the timer's first onTick.
        val timeDiffMillis = AvailabilityTimeUtils.getDifferenceBetweenDateAndNowInMillis(model.endDate)
        holder.binding.time.text = AvailabilityTimeUtils.getCountdownFormattedDate(timeDiffMillis)

        // A recycled holder may still run a timer from the item it showed before, so that timer is
        // cancelled to stop two timers writing to the same text.
        holder.timer?.cancel()
        // Ticks every 1000 ms, and onFinish is empty, so when time runs out the text keeps the
        // value from the last tick.
        holder.timer = object : CountDownTimer(timeDiffMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                holder.binding.time.text = AvailabilityTimeUtils.getCountdownFormattedDate(millisUntilFinished)
            }

            override fun onFinish() {}
        }.start()

        applyCmdColors(holder)
    }

    override fun unbindView(holder: OngoingGroupTherapyItem.ViewHolder) {
        super.unbindView(holder)
        // Cancelling and dropping the timer stops it writing to this view once the view is
        // unbound.
        holder.timer?.cancel()
        holder.timer = null
    }

    class ViewHolder(itemView: View) : BindingViewHolder<OngoingGroupTherapyItemBinding>(itemView) {
        /**
         * Timer for the item bound now; it is null after unbindView.
         */
        var timer: CountDownTimer? = null
    }
}
