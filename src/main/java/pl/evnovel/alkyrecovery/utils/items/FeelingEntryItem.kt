/*
 * Shows one feelings diary entry in a list. The entry is handed to the data-binding layout, and a
 * small oval dot is painted in a color picked from the entry's emotion name. The dot is reset on
 * every bind, so a recycled row never keeps an old color. The ViewHolder obtains the generated
 * binding once when it is created.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem

import java.util.Locale

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.databinding.FeelingEntryItemBinding

class FeelingEntryItem(
    private val entry: FeelingsDiaryEntries
) : ModelAbstractItem<FeelingsDiaryEntries, FeelingEntryItem.ViewHolder>(entry) {

    override val layoutRes: Int = R.layout.feeling_entry_item
    override val type: Int = R.id.feeling_entry_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        holder.binding.entry = entry
        // With no emotion, the dot's background is cleared.
        holder.binding.dot.background = null
        entry.emotion?.let {
            // A fresh oval drawable is built on each bind and filled with one solid color.
            val color = GradientDrawable()
            color.shape = GradientDrawable.OVAL
            // The name is lowercased with the device's default locale before matching, so "Złość"
            // matches "złość". A null name or any unlisted name falls to the transparent color,
            // which leaves the dot invisible.
            val colorId = when (entry.emotion?.name?.toLowerCase(Locale.getDefault())) {
                "strach" -> {
                    ContextCompat.getColor(
                        context, R.color.feeling_fear
                    )
                }
                "smutek" -> {
                    ContextCompat.getColor(
                        context, R.color.feeling_sad
                    )
                }
                "złość" -> {
                    ContextCompat.getColor(
                        context, R.color.feeling_anger
                    )
                }
                "wstyd" -> {
                    ContextCompat.getColor(
                        context, R.color.feeling_shame
                    )
                }
                "radość" -> {
                    ContextCompat.getColor(
                        context, R.color.feeling_happy
                    )
                }
                else -> {
                    ContextCompat.getColor(
                        context, R.color.transparent
                    )
                }
            }
            color.setColor(colorId)
            holder.binding.dot.background = color
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireNotNull throws IllegalArgumentException if the inflated view is not a
         * data-binding layout.
         */
        val binding = requireNotNull(DataBindingUtil.bind<FeelingEntryItemBinding>(view))
    }

}
