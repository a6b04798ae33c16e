/*
 * Maps a list of Parse users to User models, keeping only those with isTherapistActivated set.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.User

class ActivatedUsersMapper private constructor(): Function<List<ParseUser>, List<User>> {
    override fun apply(t: List<ParseUser>): List<User> {
        return t.map { User(it) }
            .filter { it.isTherapistActivated }
    }

    companion object {
        /**
         * Single shared instance; the private constructor forces callers to use it.
         */
        val instance = ActivatedUsersMapper()
    }
}
