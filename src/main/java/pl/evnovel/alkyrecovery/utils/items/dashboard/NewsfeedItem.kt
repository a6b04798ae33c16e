/*
 * Shows one newsfeed entry through a data-binding layout whose newsfeed variable is set on each
 * bind. When overrideWidth is true, the row width is fixed to the screen width minus padding on
 * both sides. The companion diffCallback matches entries by model id and never reports their
 * contents as equal.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.diff.DiffCallback
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.databinding.NewsfeedItemBinding

class NewsfeedItem(val newsfeed: Newsfeed, val overrideWidth : Boolean = false) : ModelAbstractItem<Newsfeed, NewsfeedItem.ViewHolder>(newsfeed) {
    override val type: Int get() = R.id.newsfeed_item

    override val layoutRes: Int get() = R.layout.newsfeed_item

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.newsfeed = newsfeed
        val context = holder.itemView.context
        val displayWidth = context.resources.getDimensionPixelSize(R.dimen.default_padding)

        if(overrideWidth){
            // On a screen 1080 px wide with a 16 px default_padding, the row becomes 1080 - 32 =
            // 1048 px wide.
            holder.binding.root.layoutParams.width = context.resources.displayMetrics.widthPixels - displayWidth*2
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: NewsfeedItemBinding = NewsfeedItemBinding.bind(itemView)
    }

    companion object {
        val diffCallback = object : DiffCallback<NewsfeedItem> {
            override fun areItemsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem) = oldItem.model.id == newItem.model.id
            // Returning false marks every matched entry as changed, and the null payload means the
            // entry is rebound in full.
            override fun areContentsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem) = false
            override fun getChangePayload(oldItem: NewsfeedItem, oldItemPosition: Int, newItem: NewsfeedItem, newItemPosition: Int): Any? = null
        }
    }
}
