/*
 * Builds a list tile for one therapy session in a FastAdapter list. bindView fills the data-bound
 * layout with the session model and the therapist's rating and avatar. It then picks which of two
 * action buttons are shown and what they say, based on the session's modelType, its status, the
 * build's client type and how near the start time is. updateActionButtons holds the rules for
 * tiles that are not history. An optional fixed width and height are applied last.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.databinding.TherapyTileItemBinding
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.setAvatar

/**
 * width and height are passed to ViewGroup.LayoutParams as they are; if either is null, the layout
 * keeps its inflated size.
 */
class TherapyTileItem(
        val model: SessionModel,
        val width: Int? = null,
        val height: Int? = null
) : AbstractItem<TherapyTileItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.therapy_tile_item
    override val type: Int = R.id.therapy_tile_item

    // Applies the fixed size only when both width and height are given
    fun applyLayoutSize(layout: ConstraintLayout) {
        // map is inline, so the return inside its lambda exits applyLayoutSize itself when either
        // value is null, before the params are touched; otherwise arr is [width, height].
        val arr =
                arrayOf(width, height).map { it ?: return }
        layout.layoutParams = ViewGroup.LayoutParams(arr.first(), arr.last())
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.model = model
        val rating = model.basicTherapist.rating
        val opinionsCount = model.basicTherapist.opinionsCount

        // A rating of 4.5 with 3 opinions gives "4.50" followed by the plural opinions string for
        // 3 in parentheses. format uses the default locale, so the decimal mark may be a comma. A
        // null rating clears the text so a recycled view shows nothing stale.
        if (rating != null) {
            val quantityString: String = holder.itemView.context.resources
                    .getQuantityString(R.plurals.opinions, opinionsCount, opinionsCount)
            holder.binding.ratingText.text = "%.2f (%s)".format(rating, quantityString)
        } else {
            holder.binding.ratingText.text = ""
        }

        holder.binding.avatar.setAvatar(
                avatarUrl = model.basicTherapist.ownAvatar,
                avatar = model.basicTherapist.avatar,
                requestOptions = listOf(RequestOptions().centerCrop())
        )

        // History tiles never go through updateActionButtons. For HH24 the second button appears
        // only when recommendations is non-blank, and other clients hide both buttons.
        if (model.modelType == TherapiesType.HISTORY) {
            if (BuildConfig.CLIENT_TYPE == ClientType.HH24) {
                holder.binding.secondAction.isVisible = !model.recommendations.isNullOrBlank()

                holder.binding.firstAction.text = holder.itemView.context.getString(R.string.re_arrange)
                holder.binding.secondAction.text = holder.itemView.context.getString(R.string.therapeutic_recommendations)
            } else {
                holder.binding.firstAction.isGone = true
                holder.binding.secondAction.isGone = true
            }
        } else {
            updateActionButtons(holder.itemView.context, holder.binding.firstAction, holder.binding.secondAction)
        }

        // Sizing runs after binding, so a given width and height replace the root's layout params.
        applyLayoutSize(holder.binding.root)

    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * For HH24 each status maps to fixed buttons: PROPOSED shows Cancel, NOT_PAID shows Pay and
     * Cancel, and CANCELLED shows Schedule. ACCEPTED shows Join or Cancel depending on time, and
     * any other status hides both. Other clients can only show Join on the first button and always
     * hide the second.
     */
    fun updateActionButtons(context: Context, first: Button, second: Button) {
        if (BuildConfig.CLIENT_TYPE == ClientType.HH24) {
            when (model.status) {
                SessionStatus.PROPOSED -> {
                    first.isGone = true
                    second.isGone = false

                    second.text = context.getString(R.string.cancel_therapy)
                }

                SessionStatus.ACCEPTED -> {
                    if (model.startDate != null) {
                        // startDate goes through AvailabilityTimeUtils.parseDate and is parsed
                        // with a literal 'Z' into a LocalDateTime, then compared with the device's
                        // local now. 900000 ms is 15 minutes, so a start 10 minutes away gives
                        // true. A start already past gives a negative duration, which is also
                        // true.
                        val aboutToStart = Duration.between(
                                LocalDateTime.now(),
                                LocalDateTime.parse(
                                        AvailabilityTimeUtils.parseDate(model.startDate),
                                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                                )
                        ) <= Duration.ofMillis(900000L)

                        if (aboutToStart) {
                            first.isGone = false
                            second.isGone = true

                            first.text = context.getString(R.string.join)
                        } else {
                            first.isGone = true
                            second.isGone = false

                            second.text = context.getString(R.string.cancel_therapy)
                        }
                    } else {
                        // An accepted session with no start date shows no action.
                        first.isGone = true
                        second.isGone = true
                    }
                }

                SessionStatus.NOT_PAID -> {
                    first.isGone = false
                    second.isGone = false

                    first.text = context.getString(R.string.pay)
                    second.text = context.getString(R.string.cancel_therapy)
                }

                SessionStatus.CANCELLED -> {
                    first.isGone = false
                    second.isGone = true

                    first.text = context.getString(R.string.schedule_meeting)
                }

                else -> {
                    first.isGone = true
                    second.isGone = true
                }
            }
        } else {
            if (model.startDate != null && model.status == SessionStatus.ACCEPTED) {
                // This is the same 15-minute check as the HH24 ACCEPTED branch, so both must
                // change together.
                val aboutToStart = Duration.between(
                        LocalDateTime.now(),
                        LocalDateTime.parse(
                                AvailabilityTimeUtils.parseDate(model.startDate),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                        )
                ) <= Duration.ofMillis(900000L)

                if (aboutToStart) {
                    first.isVisible = true
                    first.text = context.getString(R.string.join)
                } else {
                    first.isGone = true
                }
            } else {
                first.isGone = true
            }
            second.isGone = true
        }

    }

    class ViewHolder(view: View) : BindingViewHolder<TherapyTileItemBinding>(view)
}
