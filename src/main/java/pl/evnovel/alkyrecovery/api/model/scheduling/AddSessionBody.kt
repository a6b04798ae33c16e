/*
 * Booking data: time span, therapist, session type and an optional patientId.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class AddSessionBody(
    val from: String,
    val to: String,
    val therapistId: String,
    val sessionType: String,
    val patientId: String? = null,
)
