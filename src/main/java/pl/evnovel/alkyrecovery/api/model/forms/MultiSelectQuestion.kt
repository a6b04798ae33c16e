/*
 * Holds a multi-select question: offered answers, the user's chosen answers (empty until set), and
 * the shared dependency fields.
 */
package pl.evnovel.alkyrecovery.api.model.forms

class MultiSelectQuestion(
    override val id: String,
    override val name: String,
    val answers: List<String>,
    override val type: QuestionType,
    override var active: Boolean = false,
    override val dependsOn: BaseQuestion?,
    override val dependsOnIndex: Int?,
    var userAnswers: List<String> = emptyList()
) : BaseQuestion()
