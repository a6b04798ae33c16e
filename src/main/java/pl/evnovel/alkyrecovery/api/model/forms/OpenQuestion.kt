/*
 * Holds a free-text question with only the shared BaseQuestion fields and no predefined answers.
 */
package pl.evnovel.alkyrecovery.api.model.forms

class OpenQuestion(
    override val id: String,
    override val name: String,
    override val type: QuestionType,
    override var active: Boolean = false,
    override val dependsOn: BaseQuestion?,
    override val dependsOnIndex: Int?
) : BaseQuestion()
