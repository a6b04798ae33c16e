/*
 * Refetches the user's userData object from the server in the background and returns the Bolts
 * task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseObject
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.User

class FetchUserDataCallable (
        private val user: User):Callable<Task<ParseObject>> {

    override fun call(): Task<ParseObject> {

        return user.userData.fetchInBackground<ParseObject>()
    }
}
