/*
 * Queries Newsfeed objects in the background, capped at the given limit.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Newsfeed

class FetchNewsfeedListTask(private val limit: Int) : Callable<Task<List<Newsfeed>>> {

    override fun call(): Task<List<Newsfeed>> {
        return ParseQuery.getQuery<Newsfeed>(Newsfeed::class.java)
                .include("reactions")
                .setLimit(limit)
                .findInBackground()
    }
}
