/*
 * Dashboard row that binds a FormState to its layout and picks the wording of the progress label
 * from the current Parse user's gender.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.NosologicalFormItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.viewmodel.FormState

class NosologicalFormItem(
        val model: FormState
) : AbstractItem<NosologicalFormItem.ViewHolder>() {

    override val type: Int
        get() = R.id.nosological_form_item

    override fun getViewHolder(v: View): ViewHolder = NosologicalFormItem.ViewHolder(v)

    override val layoutRes: Int
        get() = R.layout.nosological_form_item

    override var identifier: Long = R.id.nosological_form_item.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model

        val user = User(ParseUser.getCurrentUser())
        // No gender gives the neutral filled text and exactly "FEMALE" gives filled_w. Any other
        // value, including a different casing, gives filled_m.
        holder.binding.progressLabel.setText(
            when {
                user.gender == null -> R.string.filled
                user.gender == "FEMALE" -> R.string.filled_w
                else -> R.string.filled_m
            }
        )
    }

    class ViewHolder(itemView: View) : BindingViewHolder<NosologicalFormItemBinding>(itemView)
}
