/*
 * Snapshot of a form entry's progress, counted as complete only at exactly 100.
 */
package pl.evnovel.alkyrecovery.viewmodel

import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries

data class FormState(
    val entry: FormAnswerEntries,
    val progress: Int,
    val name: String,
    var recommendations: String = ""
) {
    fun isComplete() = progress == 100
}
