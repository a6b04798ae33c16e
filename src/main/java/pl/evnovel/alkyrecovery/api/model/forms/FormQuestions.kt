/*
 * Wraps a stored FormQuestions record and converts it into an in-app question object through
 * toBaseQuestion. The stored type string selects the subclass. The dependsOn pointer is converted
 * the same way, so a chain of dependencies becomes nested question objects. Every converted
 * question starts inactive.
 */
package pl.evnovel.alkyrecovery.api.model.forms

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("FormQuestions")
class FormQuestions : ParseObject() {
    val name: String by StringParseDelegate<String> { it }
    /**
     * Nullable pointer to another question record; toBaseQuestion converts it in turn and passes
     * the result as the dependency.
     */
    val dependsOn by SafeParseDelegate<FormQuestions>()
    val order: Int by IntParseDelegate()
    val answers: List<String>? by SafeParseDelegate<List<String>>()
    val type: String by StringParseDelegate<String> { it }
    val form by SafeParseDelegate<Form>()
    /**
     * Declared as a non-null Int, so every subclass receives a number here even though they accept
     * Int?.
     */
    private val dependsOnIndex: Int by IntParseDelegate()
    private val minValue: Int by IntParseDelegate()
    private val maxValue: Int by IntParseDelegate()
    /**
     * Only the RANGE branch reads these labels, and it asserts both with !!, so a range record
     * lacking either throws.
     */
    private val minLabel: String? by StringParseDelegate<String?> { it }
    private val maxLabel: String? by StringParseDelegate<String?> { it }

    /**
     * Matches type against each QuestionType.parseType; for example "range-bar" gives a
     * RangeQuestion with limits and labels, while "open" gives an OpenQuestion with no answer
     * list.
     */
    fun toBaseQuestion(): BaseQuestion {
        when (type) {
            QuestionType.SINGLE_SELECT.parseType -> {
                // Select types assert answers with !!, so a record without an answers list throws
                // NullPointerException here.
                return SingleSelectQuestion(
                    id = objectId,
                    name = name,
                    answers = answers!!,
                    type = QuestionType.SINGLE_SELECT,
                    active = false,
                    dependsOn = dependsOn?.toBaseQuestion(),
                    dependsOnIndex = dependsOnIndex
                )
            }
            QuestionType.MULTI_SELECT.parseType -> {
                return MultiSelectQuestion(
                    id = objectId,
                    name = name,
                    answers = answers!!,
                    type = QuestionType.MULTI_SELECT,
                    active = false,
                    dependsOn = dependsOn?.toBaseQuestion(),
                    dependsOnIndex = dependsOnIndex
                )
            }
            QuestionType.OPEN.parseType -> {
                return OpenQuestion(
                    id = objectId,
                    name = name,
                    type = QuestionType.OPEN,
                    active = false,
                    dependsOn = dependsOn?.toBaseQuestion(),
                    dependsOnIndex = dependsOnIndex
                )
            }
            QuestionType.RANGE.parseType -> {
                // Arguments are positional, so reordering RangeQuestion's parameters would
                // silently swap same-typed values such as minValue and maxValue.
                return RangeQuestion(
                    objectId,
                    name,
                    QuestionType.RANGE,
                    false,
                    dependsOn?.toBaseQuestion(),
                    dependsOnIndex,
                    minValue,
                    maxValue,
                    minLabel!!,
                    maxLabel!!
                )
            }
            else -> {
                // Any unrecognised type string falls back to single-select, so such records still
                // need an answers list.
                return SingleSelectQuestion(
                    id = objectId,
                    name = name,
                    answers = answers!!,
                    type = QuestionType.SINGLE_SELECT,
                    active = false,
                    dependsOn = dependsOn?.toBaseQuestion(),
                    dependsOnIndex = dependsOnIndex
                )
            }
        }

    }
}
