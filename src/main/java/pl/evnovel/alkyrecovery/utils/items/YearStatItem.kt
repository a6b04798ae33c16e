/*
 * Binds one EmotionStats record to a data-bound row for a FastAdapter list.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.EmotionStats
import pl.evnovel.alkyrecovery.databinding.FeelingsYearItemBinding

/**
 * The stat is also passed in as the item's model.
 */
class YearStatItem(private val stat: EmotionStats) : ModelAbstractItem<EmotionStats, YearStatItem.ViewHolder>(stat) {

    override val layoutRes: Int = R.layout.feelings_year_item

    override val type: Int = R.id.feeling_year_stat_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        // The layout's expressions read their values from this binding variable.
        holder.binding.stat = stat

    }

    /**
     * our ViewHolder
     */
    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // requireNotNull throws when the inflated view did not come from a data-binding layout.
        val binding: FeelingsYearItemBinding = requireNotNull(DataBindingUtil.bind(itemView))
    }
}
