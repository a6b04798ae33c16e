/*
 * Pairs an integer cost with a free-form type string.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class SessionCost(
    val cost: Int,
    val type: String
)
