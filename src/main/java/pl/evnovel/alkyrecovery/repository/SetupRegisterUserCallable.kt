/*
 * Creates a new, unsaved ParseUser and fills in username, password and mail through the
 * setupUserForRegister extension, returning it for the registration chain to sign up later.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.extensions.setupUserForRegister

class SetupRegisterUserCallable (
                                private val username: String,
                                private val password: String,
                                private val mail: String):Callable<ParseUser> {

    override fun call(): ParseUser {

        val user = ParseUser()

        user.setupUserForRegister(username, password, mail)

        return user
    }
}
