/*
 * Returns the dialog it was given, so createDialog can emit the saved instance.
 */
package pl.evnovel.alkyrecovery.repository

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Dialog

class DialogReturnCallable(private val dialog: Dialog) : Callable<Dialog> {
    override fun call() = dialog
}
