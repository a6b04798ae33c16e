/*
 * Saves one NewsfeedComment to Parse in the background when call() runs, returning a Task with no
 * result.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment

class SaveCommentTask(private val comment: NewsfeedComment) : Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return comment.saveInBackground()
    }

}
