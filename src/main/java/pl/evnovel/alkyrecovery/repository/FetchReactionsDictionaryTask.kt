/*
 * Queries every NewsfeedReactionDictionary entry in the background, with no filter or limit beyond
 * the server's defaults.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionDictionary

class FetchReactionsDictionaryTask() : Callable<Task<List<NewsfeedReactionDictionary>>> {

    override fun call(): Task<List<NewsfeedReactionDictionary>> {
        return ParseQuery.getQuery<NewsfeedReactionDictionary>(NewsfeedReactionDictionary::class.java)
                .findInBackground()
    }

    companion object {
        /**
         * The task holds no state, so one shared instance serves all callers, and each call()
         * starts a fresh query.
         */
        val instance = FetchReactionsDictionaryTask()
    }

}
