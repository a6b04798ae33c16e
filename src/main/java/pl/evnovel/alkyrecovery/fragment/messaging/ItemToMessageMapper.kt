/*
 * Turns a chat list item back into its Messages model, reading it from MyMessageItem or
 * MessageItem; the shared instance serves as the fragment's ModelAdapter reverse mapping.
 */
package pl.evnovel.alkyrecovery.fragment.messaging

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import pl.evnovel.alkyrecovery.api.model.Messages
import pl.evnovel.alkyrecovery.utils.items.messaging.MessageItem
import pl.evnovel.alkyrecovery.utils.items.messaging.MyMessageItem

class ItemToMessageMapper : (IItem<out RecyclerView.ViewHolder>) -> Messages? {
    override fun invoke(item: IItem<out RecyclerView.ViewHolder>): Messages? {
        return if (item is MyMessageItem) item.model else (item as MessageItem).model
    }

    companion object {
        val instance = ItemToMessageMapper()
    }
}
