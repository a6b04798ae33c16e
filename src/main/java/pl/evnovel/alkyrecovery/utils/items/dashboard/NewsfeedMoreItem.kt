/*
 * A newsfeed row with no data, since its model is Unit. It inflates newsfeed_more_item, and its
 * only work on each bind is setting its width.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.NewsfeedMoreItemBinding

class NewsfeedMoreItem(model: Unit = Unit) : ModelAbstractItem<Unit, NewsfeedMoreItem.ViewHolder>(model) {
    override val type: Int get() = R.id.newsfeed_more_item

    override val layoutRes: Int get() = R.layout.newsfeed_more_item

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        val displayWidth = context.resources.getDimensionPixelSize(R.dimen.default_padding)
        // Unlike NewsfeedItem, this row always sets its width: the screen width minus twice
        // default_padding, so 720 - 2 × 24 = 672 px.
        holder.binding.root.layoutParams.width = context.resources.displayMetrics.widthPixels - displayWidth*2
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: NewsfeedMoreItemBinding = NewsfeedMoreItemBinding.bind(itemView)
    }
}
