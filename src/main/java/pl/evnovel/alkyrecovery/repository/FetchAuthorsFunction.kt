/*
 * Calls fetchAuthors on a single dialog and returns that same instance.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.api.model.Dialog

object FetchAuthorsFunction : Function<Dialog, Dialog> {
    override fun apply(dialog: Dialog) = dialog.also { it.fetchAuthors() }
}
