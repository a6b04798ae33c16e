/*
 * Shows a motivation image row by passing the ParseFile to the layout's motivationImage binding
 * variable, which leaves any loading of the file to that layout. Each bind also writes a debug log
 * line through Timber.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseFile
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.MotivationItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import timber.log.Timber

class MotivationItem(val motivationImage: ParseFile) : AbstractItem<MotivationItem.ViewHolder>() {
    override val type: Int get() = R.id.motivation_item

    override val layoutRes: Int get() = R.layout.motivation_item

    /**
     * The identifier is taken from the type id, so all MotivationItem instances share the same
     * identifier.
     */
    override var identifier: Long = type.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("MotivationItem::bindView")
        holder.binding.motivationImage = motivationImage
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<MotivationItemBinding>(itemView)
}
