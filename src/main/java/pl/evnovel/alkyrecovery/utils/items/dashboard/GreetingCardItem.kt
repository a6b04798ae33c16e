/*
 * A static dashboard row that inflates greeting_item and binds no data. It takes its fixed
 * identifier from its type id and is marked as not selectable.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R

class GreetingCardItem : AbstractItem<GreetingCardItem.ViewHolder>() {
    override val type: Int get() = R.id.greeting_item

    override val layoutRes: Int get() = R.layout.greeting_item

    override var identifier: Long = type.toLong()

    override var isSelectable: Boolean = false

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
