/*
 * Renders one chat dialog row in a FastAdapter list, with its avatar, title, last-message preview,
 * date, therapist label and a font that is bold when the dialog has unread messages. bindView
 * dispatches on the dialog's type. Types 0 and 2 go through bindGroupDialog, and type 2 also flags
 * the row as a therapist's. Type 1 uses the dialog's own avatar and title. Both paths first call
 * bindDialogDetails, which fills the fields every row shares. The other participant is the first
 * author whose id differs from the current Parse user's objectId.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.content.Context
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.databinding.ItemDialogBinding
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper
import pl.evnovel.alkyrecovery.utils.setAvatar

class DialogItem(val model: Dialog) : AbstractItem<DialogItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_dialog
    override val type: Int = R.id.dialog_item


    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<DialogItem>(itemView) {

        var binding: ItemDialogBinding

        init {
            binding = ItemDialogBinding.bind(itemView)
        }

        override fun bindView(item: DialogItem, payloads: MutableList<Any>) {
            val context = itemView.context
            val dialog = item.model
            // Only types 0, 1 and 2 are handled, and any other value binds nothing here. The
            // boolean passed for type 2 feeds the therapist label check in bindDialogDetails.
            when (dialog.type) {
                0 -> {
                    bindGroupDialog(context, dialog, false)
                }
                1 -> {
                    bindAvatarAndTitle(context, dialog)
                }
                2 -> {
                    bindGroupDialog(context, dialog, true)
                }
            }
        }

        override fun unbindView(item: DialogItem) {

        }

        fun bindDialogDetails(
            context: Context,
            dialog: Dialog,
            isTherapist: Boolean,
        ) {
            // find returns the first author that is not the current user. It yields null when the
            // author list is empty or holds only the current user, which makes the therapist check
            // fall back to false.
            val secondUserExceptMe = dialog.authors.find { it.id != ParseUser.getCurrentUser().objectId }
            val isTherapistSecondUserExceptMe = secondUserExceptMe?.isTherapist ?: false
            // This is true only when the last message has no text (null or empty) but has an
            // image. For example, content "" with an image set shows the image_send string and the
            // photo icon, while content "hi" with an image shows "hi" and hides the icon.
            val hasImage = dialog.lastMessage?.content.isNullOrEmpty() && dialog.lastMessage?.image != null

            // The label appears only in the HH24 client build, and then only if the caller flagged
            // a therapist or the other author is one.
            binding.therapistLabel.isVisible =
                (BuildConfig.CLIENT_TYPE == ClientType.HH24) && (isTherapist || isTherapistSecondUserExceptMe)

            binding.lastMessage.text = if (hasImage) context.getString(R.string.image_send) else dialog.lastMessage?.content ?: ""
            binding.lastMessagePhotoIcon.isVisible = hasImage
            binding.date.text = DateHelper.getFormattedDate(context, dialog.updatedAt)

            // The unread state is looked up by the dialog's objectId. The title and the message
            // preview share the same font.
            val fontResId: Int = if (UnreadMessagesHelper.isUnreadMessages(context, dialog.objectId)) {
                R.font.ubuntu_bold
            } else {
                R.font.ubuntu_regular
            }
            val font = ResourcesCompat.getFont(context, fontResId)

            // If the font cannot be loaded, both views keep whatever typeface they already had.
            if (font != null) {
                binding.title.typeface = font
                binding.lastMessage.typeface = font
            }
        }

        fun bindAvatarAndTitle(context: Context, dialog: Dialog) {
            bindDialogDetails(context, dialog, false)
            binding.avatar.setAvatar(null, dialog.avatar, null, false)
            binding.title.text = dialog.title
        }

        fun bindGroupDialog(context: Context, dialog: Dialog, isTherapist: Boolean) {
            bindDialogDetails(context, dialog, isTherapist)
            // This repeats the same lookup as bindDialogDetails, so both agree on which author is
            // shown.
            val secondUserExceptMe = dialog.authors.find { it.id != ParseUser.getCurrentUser().objectId }

            // The title falls back to the other author's fullName only when the dialog title is
            // null or empty. With no other author, the row shows the placeholder avatar and an
            // empty title in that case.
            if (secondUserExceptMe != null) {
                binding.avatar.setAvatar(secondUserExceptMe)
                binding.title.text = if (dialog.title.isNullOrEmpty()) {
                    secondUserExceptMe.fullName
                } else {
                    dialog.title
                }
            } else {
                binding.avatar.setImageResource(R.drawable.avatar_placeholder)
                binding.title.text = if (dialog.title.isNullOrEmpty()) {
                    ""
                } else {
                    dialog.title
                }
            }
        }

    }


}
