/*
 * Renders one row of a symptom ranking. It shows the row's 1-based position, the symptom text and
 * the share of days on which the symptom occurred, as a percentage.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.HungerQuestionItemBinding

class HungerSymptomItem(val symptomWrapper: HungerSymptomWrapper) : ModelAbstractItem<HungerSymptomItem.HungerSymptomWrapper, HungerSymptomItem.ViewHolder>(symptomWrapper) {

    override val layoutRes: Int = R.layout.hunger_question_item
    override val type: Int = R.id.hunger_question_item

    /**
     * `times` is the count of days with the symptom, and `totalDaysCount` is the denominator of
     * the percentage.
     */
    data class HungerSymptomWrapper(val symptom: String?, val times: Int, val totalDaysCount: Int)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        /**
         * The percentage view is shown and the state view is hidden, because the bound layout has
         * both.
         */
        holder.binding.percents.visibility = View.VISIBLE
        holder.binding.state.visibility = View.GONE

        /**
         * The rank is computed from the adapter position at bind time, so position 0 shows "1".
         */
        holder.binding.position.text = (holder.adapterPosition + 1).toString()
        holder.binding.name.text = symptomWrapper.symptom
        /**
         * Converting to Float before dividing avoids integer division; for example, 3 of 12 days
         * gives 0.25 * 100 = 25f instead of 0.
         */
        holder.binding.percents.value = (symptomWrapper.times.toFloat() / symptomWrapper.totalDaysCount) * 100f
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: HungerQuestionItemBinding = requireNotNull(DataBindingUtil.bind<HungerQuestionItemBinding>(itemView))
    }
}
