/*
 * Queries every Badge whose active field is true, returning a Bolts task that finishes with the
 * matching list, empty when none match.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Badge

object ActiveBadgesQueryCallable : Callable<Task<List<Badge>>> {

    override fun call(): Task<List<Badge>> {

        return ParseQuery
                .getQuery(Badge::class.java)
                .whereEqualTo("active", true)
                .findInBackground()
    }
}
