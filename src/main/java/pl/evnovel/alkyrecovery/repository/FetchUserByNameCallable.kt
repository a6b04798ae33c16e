/*
 * Finds the first user whose username equals the given name, with therapistData and userData
 * included; Parse's getFirst fails the task when no user matches.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseUser
import java.util.concurrent.Callable

class FetchUserByNameCallable(
        private val userName: String): Callable<Task<ParseUser>> {

    override fun call(): Task<ParseUser> {

        val query = ParseUser
                .getQuery()
                .include("therapistData")
                .include("userData")
                .whereEqualTo("username", userName)

        return query.firstInBackground
    }
}
