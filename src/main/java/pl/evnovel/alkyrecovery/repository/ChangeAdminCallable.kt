/*
 * Wraps the dialogChangeAdmin cloud function in a Callable, so the cloud call starts only when
 * call() runs, and types its Bolts task result as a Dialog.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseCloud
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Dialog

class ChangeAdminCallable(private val dialogId: String, private val userId: String) : Callable<Task<Dialog>> {
    override fun call(): Task<Dialog> = ParseCloud.callFunctionInBackground<Dialog>(
        "dialogChangeAdmin", mapOf(
            "dialogId" to dialogId,
            "userId" to userId
        )
    )
}
