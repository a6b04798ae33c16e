/*
 * Puts the UserData under the user's userData key and returns that user; the change is local until
 * the user is saved.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.UserData

class AttachUserDataCallable(
                        private val user: ParseUser,
                        private val data: UserData):Callable<ParseUser> {

    override fun call(): ParseUser {
        user.put("userData", data)

        return user
    }
}
