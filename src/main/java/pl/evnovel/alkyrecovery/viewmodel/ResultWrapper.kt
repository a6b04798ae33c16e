/*
 * Pairs a TherapiesType with its mutable list of SessionModel entries.
 */
package pl.evnovel.alkyrecovery.viewmodel

import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel

data class ResultWrapper(val type: TherapiesType, val sessions: MutableList<SessionModel>)
