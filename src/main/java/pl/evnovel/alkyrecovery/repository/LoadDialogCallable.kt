/*
 * Runs a prepared Dialog query when call() runs and returns the Bolts task for its first match.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import pl.evnovel.alkyrecovery.api.model.Dialog
import java.util.concurrent.Callable

class LoadDialogCallable(private val query: ParseQuery<Dialog>) : Callable<Task<Dialog>> {
    override fun call(): Task<Dialog> = query.firstInBackground
}
