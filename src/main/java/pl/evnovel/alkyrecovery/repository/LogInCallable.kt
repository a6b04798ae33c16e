/*
 * Starts a background Parse login with the given username and password; on success Parse also
 * makes that user the current user.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseUser
import java.util.concurrent.Callable

class LogInCallable(
                    private val username: String,
                    private val password: String): Callable<Task<ParseUser>> {

    override fun call(): Task<ParseUser> {
        return ParseUser.logInInBackground(username, password)
    }
}
