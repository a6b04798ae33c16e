/*
 * Shows a named section header whose label gets equal start and end margins when bound.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.mytherapies

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.databinding.ItemSectionHeaderBinding

class SectionHeaderItem(
    val name: String,
    val margins: Int
) : AbstractItem<SectionHeaderItem.ViewHolder>() {

    override val type = R.id.profile_therapies_header
    override val layoutRes = R.layout.item_section_header

    /**
     * Every instance shares this identifier, taken from the view type.
     */
    override var identifier: Long = type.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.name = name
        (holder.binding.label.layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = margins
            marginEnd = margins
        }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : BindingViewHolder<ItemSectionHeaderBinding>(view)
}
