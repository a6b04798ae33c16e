/*
 * A dashboard row for one therapist User, built on ModelAbstractItem with that same User as its
 * model. bindView loads the avatar center-cropped, writes the full name and hides the online
 * indicator. It then calls applyCmdColors, which turns the name and arrow white only in the CMD
 * client build.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemDashboardTherapistBinding
import pl.evnovel.alkyrecovery.utils.setAvatar

class TherapistItem(val therapist: User) : ModelAbstractItem<User, TherapistItem.ViewHolder>(therapist) {

    override val layoutRes = R.layout.item_dashboard_therapist

    override val type: Int
        get() = R.id.therapist_item

    override fun bindView(holder: TherapistItem.ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        // model and therapist are the same User here, because the constructor passes therapist to
        // the superclass.
        holder.binding.avatar.setAvatar(
            model,
            listOf(
                RequestOptions()
                    .centerCrop()
            )
        )

        holder.binding.name.text = therapist.fullName
        // The indicator is hidden on every bind whatever the therapist, so a recycled row never
        // shows it.
        holder.binding.onlineIndicator.visibility = View.GONE

        applyCmdColors(holder)
    }

    fun applyCmdColors(holder: ViewHolder) {
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            val ctx = holder.itemView.context
            val white = ContextCompat.getColor(ctx, R.color.white)

            holder.binding.name.setTextColor(white)
            holder.binding.arrowIcon.setColorFilter(white)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is made once per holder; requireNotNull makes a null result fail at creation
         * instead of inside bindView.
         */
        val binding = requireNotNull(DataBindingUtil.bind<ItemDashboardTherapistBinding>(itemView))
    }
}
