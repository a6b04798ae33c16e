/*
 * Defers saving one TherapistOpinion until call runs, returning the background save Task with no
 * result value.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinion

class OpinionSaveCallable(private val opinion: TherapistOpinion) : Callable<Task<Void>> {
    override fun call(): Task<Void> {
        return opinion.saveInBackground()
    }
}
