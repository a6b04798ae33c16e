/*
 * Shows one entry of the feelings dictionary as a selectable list item. The entry goes to the
 * data-binding layout, and the label turns white when the item is selected and black otherwise.
 * The emotion's image is loaded into the image view with Glide.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.ModelAbstractItem

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary
import pl.evnovel.alkyrecovery.databinding.FeelingItemBinding

class FeelingItem(
    val feeling: FeelingsDiaryAdditionalDictionary
) : ModelAbstractItem<FeelingsDiaryAdditionalDictionary, FeelingItem.ViewHolder>(feeling) {

    override val layoutRes: Int = R.layout.feeling_item
    override val type: Int = R.id.feeling_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.feeling = feeling
        // isSelected is FastAdapter's selection state for this item. The color is only set here,
        // so a change in selection shows once the item is bound again.
        holder.binding.label.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isSelected) R.color.white else R.color.black
            )
        )
        // A missing emotion, image or url makes the loaded model null.
        Glide.with(holder.itemView.context).load(feeling.emotion?.image?.url).into(holder.binding.image)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = requireNotNull(DataBindingUtil.bind<FeelingItemBinding>(view))
    }

}
