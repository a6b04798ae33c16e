/*
 * Calls the createDialog cloud function when call() runs, passing the title, type, avatar file and
 * user list under fixed keys, and returns the Bolts task that yields the new Dialog.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseCloud
import com.parse.ParseFile
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Dialog

class CreateDialogCallable(
    private val title: String,
    private val type: Int,
    private val avatar: ParseFile,
    private val users: List<String>
) : Callable<Task<Dialog>> {

    override fun call(): Task<Dialog> = ParseCloud.callFunctionInBackground<Dialog>(
        "createDialog", mapOf(
            "title" to title,
            "type" to type,
            "avatar" to avatar,
            "users" to users
        )
    )
}
