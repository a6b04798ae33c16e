/*
 * Fetches the user's privateData in the background, or returns a finished task with a null result
 * when the user has none.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseObject
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.User

class FetchPrivateDataCallable(
        private val user: User):Callable<Task<ParseObject>> {

    override fun call(): Task<ParseObject> {

        return user.privateData?.fetchInBackground<ParseObject>() ?: Task.forResult<ParseObject>(null)
    }
}
