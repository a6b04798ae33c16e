/*
 * Defers a TherapistAvailability query so the find only starts when call runs, returning the Parse
 * background Task for RxTask to wrap.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailability

class AvailabilityQueryCallable(private val query: ParseQuery<TherapistAvailability>): Callable<Task<List<TherapistAvailability>>> {
    override fun call(): Task<List<TherapistAvailability>> {
        return query.findInBackground()
    }
}
