/*
 * Fetches a single Newsfeed by object id through a Parse query. The query is built and started
 * only when call() is invoked.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Newsfeed

class FetchNewsfeedByIdTask(private val newsfeedId: String) : Callable<Task<Newsfeed>> {

    override fun call(): Task<Newsfeed> {
        return ParseQuery.getQuery<Newsfeed>(Newsfeed::class.java)
                .getInBackground(newsfeedId)
    }

}
