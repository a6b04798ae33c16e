/*
 * Plain record of one status entry for a therapeutic session.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class StatusHistory(
    val createdAt: String,
    val createdBy: String,
    val therapeuticSessionId: String,
    val id: String,
    val type: String
)
