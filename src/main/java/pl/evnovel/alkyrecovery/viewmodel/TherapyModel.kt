/*
 * Describes a therapy session offer; cost may be filled in later.
 */
package pl.evnovel.alkyrecovery.viewmodel

import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType

data class TherapyModel (
    val type: SessionType,
    val name: String,
    val length: Int,
    var cost: Float? = null
)
