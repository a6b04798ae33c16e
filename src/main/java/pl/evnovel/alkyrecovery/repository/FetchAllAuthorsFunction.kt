/*
 * Calls fetchAuthors on each dialog in turn and returns the same list instance; an empty list
 * passes through.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.api.model.Dialog

object FetchAllAuthorsFunction : Function<List<Dialog>, List<Dialog>> {
    override fun apply(dialogs: List<Dialog>): List<Dialog> {
        dialogs.forEach { it.fetchAuthors() }
        return dialogs
    }
}
