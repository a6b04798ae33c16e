/*
 * Shows a therapist section header by writing name into the binding. Unlike SectionHeaderItem, it
 * does not override identifier.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.mytherapies

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemTherapistHeaderBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class TherapistHeaderItem(
    val name: String
) : AbstractItem<TherapistHeaderItem.ViewHolder>() {

    override val type = R.id.therapist_section_header
    override val layoutRes = R.layout.item_therapist_header

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        // The layout reads the name through its binding variable, so no view is set directly here.
        holder.binding.name = name
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : BindingViewHolder<ItemTherapistHeaderBinding>(view)
}
