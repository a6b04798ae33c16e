/*
 * Wraps a lookup of one newsfeed comment by object id as a Callable that returns the background
 * Parse Task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment

class FetchCommentByIdTask(private val commentId: String) : Callable<Task<NewsfeedComment>> {

    override fun call(): Task<NewsfeedComment> {
        return NewsfeedComment.getCommentByIdQuery().getInBackground(commentId)
    }

}
