/*
 * Describes a form question answered by picking one entry from answers; only active can change
 * after creation.
 */
package pl.evnovel.alkyrecovery.api.model.forms

class SingleSelectQuestion(
    override val id: String,
    override val name: String,
    val answers: List<String>,
    override val type: QuestionType,
    override var active: Boolean = false,
    override val dependsOn: BaseQuestion?,
    override val dependsOnIndex: Int?,
) : BaseQuestion()
