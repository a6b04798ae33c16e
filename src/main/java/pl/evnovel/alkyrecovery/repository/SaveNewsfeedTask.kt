/*
 * Saves one Newsfeed to Parse in the background when call() runs, returning a Task with no result.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Newsfeed

class SaveNewsfeedTask(private val newsfeed: Newsfeed) : Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return newsfeed.saveInBackground()
    }

}
