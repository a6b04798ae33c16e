/*
 * Saves the dialog when called; updateGroup runs it only after SaveAvatarCallable completes.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Dialog

class SaveDialogAfterAvatarCallable(private val dialog: Dialog) : Callable<Task<Void>> {
    override fun call(): Task<Void> = dialog.saveInBackground()
}
