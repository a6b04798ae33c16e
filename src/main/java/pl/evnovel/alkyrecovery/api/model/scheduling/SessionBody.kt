/*
 * Wraps one session string in an object with a single field.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class SessionBody(
    val session: String
)
