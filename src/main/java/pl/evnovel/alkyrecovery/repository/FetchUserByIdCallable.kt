/*
 * Loads one user by object id, pulling in the therapistData, userData, userData.currentChallenge
 * and privateData pointers in the same query so they arrive fetched.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseUser
import java.util.concurrent.Callable

class FetchUserByIdCallable(
        private val id: String):Callable<Task<ParseUser>> {

    override fun call(): Task<ParseUser> {
        return ParseUser
                .getQuery()
                .include("therapistData")
                .include("userData")
                .include("userData.currentChallenge")
                .include("privateData")
                .getInBackground(id)
    }
}
