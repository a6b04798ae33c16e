/*
 * Maps a list of survey answers to true when none of them has the configured questionnaire type.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.DailySurveyAnswer
import pl.evnovel.alkyrecovery.api.model.QuestionnaireType

class SurveyTypeMatcher(private val type: QuestionnaireType) : Function<List<DailySurveyAnswer>, Boolean> {

    private fun matchesNoAnswers(answers: List<DailySurveyAnswer>): Boolean {
        // Compares against the enum name in lower case, so EVENING matches "evening" but not
        // "Evening".
        return answers.count { answer -> answer.stringType == type.name.toLowerCase() } == 0
    }

    override fun apply(t: List<DailySurveyAnswer>): Boolean {
        return matchesNoAnswers(t)
    }

}
