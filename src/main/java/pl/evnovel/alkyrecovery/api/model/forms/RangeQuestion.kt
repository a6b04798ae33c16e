/*
 * Holds one range question of a form: its bounds, labels for both ends, and a mutable answer that
 * starts at 0 unless given.
 */
package pl.evnovel.alkyrecovery.api.model.forms

class RangeQuestion(
    override val id: String,
    override val name: String,
    override val type: QuestionType,
    override var active: Boolean = false,
    override val dependsOn: BaseQuestion?,
    override val dependsOnIndex: Int?,
    val minValue: Int,
    val maxValue: Int,
    val minLabel: String,
    val maxLabel: String,
    var value: Int = 0,
) : BaseQuestion()
