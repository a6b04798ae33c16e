/*
 * Closed set of list-item kinds: a public item holding its latest Messages, and a private one
 * holding a Dialog.
 */
package pl.evnovel.alkyrecovery.fragment

import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.Messages

sealed class DialogItemModel {

    data class DialogPublicItemModel(val lastMessage: Messages) : DialogItemModel()

    data class DialogPrivateItemModel(val dialog: Dialog) : DialogItemModel()
}
