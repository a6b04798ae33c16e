/*
 * Serves as the reverse interceptor of the dialog message adapter. An own-message item yields its
 * model directly, and every other item is cast to DialogMessageItem, so only these two item types
 * can be passed in.
 */
package pl.evnovel.alkyrecovery.fragment.messaging

import com.mikepenz.fastadapter.IItem
import androidx.recyclerview.widget.RecyclerView
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMessageItem
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMyMessageItem

// Maps an adapter item back to the message model it was built from.
object MessageModelExtractor : (IItem<out RecyclerView.ViewHolder>) -> DialogMessage?  {
    override fun invoke(item: IItem<out RecyclerView.ViewHolder>): DialogMessage? =
        when(item) {
                is DialogMyMessageItem -> item.model
                else -> (item as DialogMessageItem).model
            }
}
