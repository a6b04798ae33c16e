/*
 * Holds a single error message, which may be null.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class Error(
    val message: String?,
)
