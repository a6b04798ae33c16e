/*
 * Builds a new User around the given ParseUser each time it is applied.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.User

object ParseUserToUserWrapper: Function<ParseUser, User> {

    override fun apply(it: ParseUser): User {

        return User(it)
    }

}
