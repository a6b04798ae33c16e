/*
 * Binds one settings row model to its layout and tints the row's icon.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemSettingsBinding
import pl.evnovel.alkyrecovery.fragment.settings.model.SettingsListItemModel
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class SettingItem(private val model: SettingsListItemModel) : AbstractItem<SettingItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_settings
    override val type: Int = R.id.settings_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        // Multiplying by opaque black zeroes each colour channel and keeps the icon's alpha, so
        // the icon draws black in its own shape. The tint is reapplied on every bind.
        holder.binding.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.black), PorterDuff.Mode.MULTIPLY)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemSettingsBinding>(view)
}
