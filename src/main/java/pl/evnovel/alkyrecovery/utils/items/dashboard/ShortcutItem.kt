/*
 * Shows one ShortcutModel as a row inside the nested shortcuts list. bindView passes the model to
 * the data-binding layout and then calls applyClientColors, which recolours the row only in CMD
 * builds.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.DashboardShortcutItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class ShortcutItem(val model: ShortcutModel) : AbstractItem<ShortcutItem.ViewHolder>() {

    override val type: Int = R.id.shortcut_item

    override val layoutRes: Int = R.layout.dashboard_shortcut_item

    override var identifier: Long = type.toLong()

    /**
     * Does something only when the build's CLIENT_TYPE is CMD: the text, arrow and icon are tinted
     * white over a cmd_orange background. For any other client type it returns without changes, so
     * the layout's own colours remain.
     */
    fun applyClientColors(holder: ViewHolder) {
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            val context = holder.itemView.context
            val textColor = ContextCompat.getColor(context, R.color.white)
            val iconColor = ContextCompat.getColor(context, R.color.cmd_orange)

            holder.binding.apply {
                text.setTextColor(textColor)
                next.setColorFilter(textColor)
                icon.setColorFilter(textColor)
                background.setBackgroundColor(iconColor)
            }
        }
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.model = model
        applyClientColors(holder)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<DashboardShortcutItemBinding>(itemView)
}
