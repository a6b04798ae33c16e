/*
 * Looks up the IgnoredMessages record in which the current user ignores the given user, taking the
 * first match; with none, Parse's getFirst fails the task instead of giving null.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages

class FindIgnoredMessageCallable (
        private val user: ParseUser):Callable<Task<IgnoredMessages>> {

    override fun call(): Task<IgnoredMessages> {

        val messagesQuery =
                ParseQuery.getQuery(IgnoredMessages::class.java)
                        .whereEqualTo("ignoredBy", ParseUser.getCurrentUser())
                        .whereEqualTo("ignored", user)

        return messagesQuery.firstInBackground
    }
}
