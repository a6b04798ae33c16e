/*
 * Session record whose separate date and time strings are combined into LocalDateTime values each
 * time they are read.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import org.threeten.bp.LocalDateTime

data class Session(
        val date: String,
        val start: String,
        val end: String,
        val id: String,
        val sessionType: SessionType,
        val therapistId: String,
        val statusesHistory: List<StatusHistory>,
        val patientId: String,
        val price: Int,
        val recommendations: String?,
        val actualStatus: SessionStatus
) {

    /**
     * Parsed as an ISO local date-time, so date must be yyyy-MM-dd and end a time such as HH:mm;
     * malformed text throws when this is read.
     */
    val dateEnd: LocalDateTime
        get() = LocalDateTime.parse(date + "T" + end)

    val dateStart: LocalDateTime
        get() = LocalDateTime.parse(date + "T" + start)
}
