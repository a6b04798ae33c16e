package pl.evnovel.alkyrecovery.repository

import bolts.Task

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Dialog

/**
 * Saves the dialog as it is. updateGroup uses this when no avatar is given.
 * The save starts only when call() is invoked, not when this is constructed.
 */
class SaveDialogCallable(private val dialog: Dialog) : Callable<Task<Void>> {
    override fun call(): Task<Void> = dialog.saveInBackground()
}
