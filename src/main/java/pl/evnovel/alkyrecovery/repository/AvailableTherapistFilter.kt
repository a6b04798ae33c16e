/*
 * Drops availability entries whose therapist is missing, as a reusable RxJava mapping step with a
 * single shared instance.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailability

class AvailableTherapistFilter private constructor(): Function<List<TherapistAvailability>, List<TherapistAvailability>> {
    override fun apply(t: List<TherapistAvailability>): List<TherapistAvailability> {
        // Both checks must pass: the therapist key must have fetched data and its value must be
        // non-null.
        return t.filter { it.isDataAvailable("therapist") && it.therapist != null }
    }

    companion object {
        val instance = AvailableTherapistFilter()
    }
}
