/*
 * Holds a newsfeed and a last-message date, and builds the comments query from them only when
 * call() starts the background find.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.Date
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment

class FetchCommentsTask(private val lastMessageDate: Date, private val newsfeed: Newsfeed) : Callable<Task<List<NewsfeedComment>>> {

    override fun call(): Task<List<NewsfeedComment>> {
        return NewsfeedComment.getCommentsQuery(lastMessageDate, newsfeed).findInBackground()
    }

}
