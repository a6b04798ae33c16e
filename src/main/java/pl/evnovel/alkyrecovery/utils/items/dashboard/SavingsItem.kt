/*
 * Shows a savings amount as a dashboard row, with a label worded for the gender of the current
 * Parse user.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.SavingsItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class SavingsItem(val savings: SavingsData) : AbstractItem<SavingsItem.ViewHolder>() {

    override val type: Int = R.id.savings_item

    override val layoutRes: Int = R.layout.savings_item

    /**
     * The identifier equals the view type, so the adapter treats any two SavingsItem instances as
     * the same row.
     */
    override var identifier: Long = type.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.savingsData = savings
        val user = User(ParseUser.getCurrentUser())

        // The user is read again on every bind. If no gender is set, the neutral you_saved text is
        // used; otherwise isWoman chooses between you_saved_w and you_saved_m.
        holder.binding.label.text = holder.itemView.context.getString(when {
            !user.isGenderSet -> R.string.you_saved
            user.isWoman -> R.string.you_saved_w
            else -> R.string.you_saved_m
        })
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<SavingsItemBinding>(itemView)
}
