/*
 * Defers a ParseUser query until call runs and returns the background find Task listing the
 * matching users.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.concurrent.Callable

class UsersQueryCallable(private val query: ParseQuery<ParseUser>): Callable<Task<List<ParseUser>>> {
    override fun call(): Task<List<ParseUser>> {
        return query.findInBackground()
    }
}
