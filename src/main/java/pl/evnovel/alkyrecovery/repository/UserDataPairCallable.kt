/*
 * Pairs the user with its UserData so both can travel through a single Rx step.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.UserData

class UserDataPairCallable (
        private val user: ParseUser,
        private val data: UserData):Callable<Pair<ParseUser, UserData>> {

    override fun call(): Pair<ParseUser, UserData> {

        return user to data
    }
}
