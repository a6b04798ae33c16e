/*
 * Models one message in a Dialog as a Parse object with optional text, an author user, the owning
 * dialog and an optional image file. generate fills these fields in and turns a supplied bitmap
 * into a ParseFile through generateParseFile. The new message also takes its access list from the
 * dialog.
 */
package pl.evnovel.alkyrecovery.api.model

import android.graphics.Bitmap
import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.utils.AclHelper

@ParseClassName("DialogMessage")
class DialogMessage : ParseObject() {

    var content: String? by StringParseDelegate<String?> { it }
    var author by SafeParseDelegate<ParseUser>()
    var dialog by SafeParseDelegate<Dialog>()
    var image by SafeParseDelegate<ParseFile>()

    companion object {

        fun generate(
            content: String, author: ParseUser, dialog: Dialog, bitmap: Bitmap? = null
        ) = DialogMessage().apply {
            this.content = content
            this.author = author
            this.dialog = dialog
            // With no bitmap the image field is left unset.
            bitmap?.let {
                // Every image attached this way gets the same file name, whatever the picture.
                image = it.generateParseFile("dialogImage.png")
            }
            // Messages inherit the dialog's ACL, falling back to the public message ACL
            acl = dialog.acl ?: AclHelper.getPublicMessageAcl()
        }
    }
}
