/*
 * Counts the NewsfeedComment objects matched by getTotalCountQuery for one newsfeed, running the
 * count in the background when call() runs.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment

class FetchNewsfeedCountTask(private val newsfeed: Newsfeed) : Callable<Task<Int>> {

    override fun call(): Task<Int> {
        return NewsfeedComment.getTotalCountQuery(newsfeed).countInBackground()
    }

}
