/*
 * Starts a background sign-up of the given ParseUser and returns its Bolts task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseUser
import java.util.concurrent.Callable

class SignUpCallable(
        private val user: ParseUser):Callable<Task<Void>> {

    override fun call(): Task<Void> {

        return user.signUpInBackground()
    }
}
