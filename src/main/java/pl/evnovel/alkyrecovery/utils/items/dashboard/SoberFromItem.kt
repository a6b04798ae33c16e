/*
 * A FastAdapter list row that shows how long the User in model has been sober. getViewHolder wraps
 * the inflated layout in a ViewHolder that binds it once. Each later bindView call fills that
 * binding from model. It widens the row to nearly the full screen, formats soberDate relative to
 * now, and picks the label text from the user's gender flags.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IModelItem
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemDashboardSoberFromBinding
import pl.evnovel.alkyrecovery.utils.DateHelper

class SoberFromItem(override var model: User) : AbstractItem<SoberFromItem.ViewHolder>(), IModelItem<User, SoberFromItem.ViewHolder> {
    override val layoutRes: Int
        get() = R.layout.item_dashboard_sober_from

    override val type: Int
        get() = R.id.sober_from_item

    override fun bindView(holder: SoberFromItem.ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val ctx = holder.itemView.context

        // Item spans the screen width minus the default padding on both sides
        val padding = ctx.resources.getDimensionPixelSize(R.dimen.default_padding)
        holder.binding.root.layoutParams.width = ctx.resources.displayMetrics.widthPixels - padding * 2

        // soberDate is read again on every bind, so the relative text is rebuilt each time the row
        // is rebound rather than kept from the first bind.
        val soberDate = DateHelper.getNormalizedDateSinceNow(holder.itemView.context, model.soberDate.time)
        holder.binding.soberLabel.text = soberDate
        // An unset gender takes the neutral string first; only when gender is set does isWoman
        // choose between the _w and _m variants.
        holder.binding.label.text = ctx.getString(
            if (!model.isGenderSet) R.string.is_sober_from
            else if (model.isWoman) R.string.is_sober_from_w else R.string.is_sober_from_m
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDashboardSoberFromBinding

        init {
            // requireNotNull makes a null result fail here, at holder creation, so bindView can
            // rely on binding being present.
            binding = requireNotNull(DataBindingUtil.bind(itemView))
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return SoberFromItem.ViewHolder(v)
    }
}
