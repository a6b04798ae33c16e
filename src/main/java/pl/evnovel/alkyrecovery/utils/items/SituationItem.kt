/*
 * Shows one feelings-diary situation as a list row. The dictionary entry is both the item's model
 * and the value written into the row's data binding on every bind. The holder creates that binding
 * once, from the inflated row view.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary
import pl.evnovel.alkyrecovery.databinding.SituationItemBinding

class SituationItem(val situation: FeelingsDiarySituationDictionary) :
    ModelAbstractItem<FeelingsDiarySituationDictionary, SituationItem.ViewHolder>(situation) {

    override val type: Int
        get() = R.id.feeling_situation_item

    override val layoutRes: Int
        get() = R.layout.situation_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the already-inflated row view; requireNotNull throws if DataBindingUtil returns no
         * binding for it.
         */
        val binding: SituationItemBinding =
            requireNotNull(DataBindingUtil.bind<SituationItemBinding>(itemView))
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.situation = situation
    }
}
