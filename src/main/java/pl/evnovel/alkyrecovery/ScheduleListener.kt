/*
 * Callbacks for the scheduling flow: confirming a session, going back, loading a specialization.
 */
package pl.evnovel.alkyrecovery

import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization

interface ScheduleListener {

    fun showConfirmation(sessionId: String?)

    fun goBackIgnoreFragments()

    fun loadSpecialization(specialization: Specialization)
}
