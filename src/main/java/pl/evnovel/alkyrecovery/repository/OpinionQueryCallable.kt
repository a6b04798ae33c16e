/*
 * Wraps a TherapistOpinion query in a Callable so its background find starts only when call is
 * invoked, yielding a Parse Task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinion

class OpinionQueryCallable(private val query: ParseQuery<TherapistOpinion>): Callable<Task<List<TherapistOpinion>>> {
    override fun call(): Task<List<TherapistOpinion>> {
        return query.findInBackground()
    }
}
