/*
 * Returns the user given at construction each time it is called.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.concurrent.Callable

class ParseUserProvider(
        private val user: ParseUser):Callable<ParseUser> {

    override fun call(): ParseUser {

        return user
    }
}
