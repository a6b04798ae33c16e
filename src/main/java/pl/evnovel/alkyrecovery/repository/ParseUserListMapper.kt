/*
 * Maps a list of ParseUser objects to User wrappers one by one, in the same order.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.User

object ParseUserListMapper : Function<List<ParseUser>, List<User>> {

    override fun apply(it: List<ParseUser>): List<User> {
        return it.map { User(it) }
    }
}
