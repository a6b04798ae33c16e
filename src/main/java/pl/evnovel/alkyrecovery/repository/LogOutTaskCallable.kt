/*
 * Starts a background Parse logout of the current user and returns its Bolts task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseUser
import java.util.concurrent.Callable

object LogOutTaskCallable : Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return ParseUser.logOutInBackground()
    }
}
