/*
 * Dismisses a Material Dialogs dialog on a button press, and one shared instance serves every
 * caller that only needs a plain dismiss.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogCallback : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissDialogCallback()
    }
}
