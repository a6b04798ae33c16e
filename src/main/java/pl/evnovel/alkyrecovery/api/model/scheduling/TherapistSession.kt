/*
 * Pairs a session's data with the Parse user acting as therapist.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import com.parse.ParseUser

data class TherapistSession(
    val sessionData: Session,
    val therapist: ParseUser
)
