/*
 * Holds one span's start, end and type, all as strings.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class FromTo(
    val from: String,
    val to: String,
    val type: String,
)
