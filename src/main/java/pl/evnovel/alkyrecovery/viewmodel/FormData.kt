/*
 * Tracks one form in progress: questions holds every question, modelQuestions queues those still
 * pending with the current one at its head, and answers keeps replies in order. Answering pops the
 * head and appends the answer, getNextQuestion then drops queued follow-ups whose dependency was
 * not met, and getProgress compares the queue size with the total. updateAnswers and
 * appendAnswerValues turn stored answers into a flat list of questions and answer texts.
 */
package pl.evnovel.alkyrecovery.viewmodel

import kotlin.math.roundToInt

import pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerQuestions
import pl.evnovel.alkyrecovery.api.model.forms.FormQuestions
import pl.evnovel.alkyrecovery.api.model.forms.MultiSelectQuestion
import pl.evnovel.alkyrecovery.api.model.forms.QuestionType
import pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

data class FormData(
    val formId: String,
    val formName: String,
    val answerEntry: FormAnswerEntries,
    var questions: List<FormQuestions> = emptyList(),
    var modelQuestions: MutableList<BaseQuestion> = mutableListOf(),
    var answers: MutableList<FormAnswerQuestions> = mutableListOf()
) {
    fun removeFirstModelQuestion() {
        // Throws IndexOutOfBoundsException on an empty queue, so callers must know a question is
        // pending.
        modelQuestions.removeAt(0)
    }

    fun addAnswer(formAnswerQuestions: FormAnswerQuestions) {
        removeFirstModelQuestion()
        answers.add(formAnswerQuestions)
    }

    // Builds the answer to the current question; progress is computed on a copy so this form stays unchanged.
    fun getFormAnswer(
        answerPos: Int? = null,
        answer: String? = null,
        answersPos: List<Int>? = null
    ): FormAnswerQuestions? {
        if (modelQuestions.isEmpty()) return null
        val firstModelQuestionId = modelQuestions.first().id
        // Throws if no entry of questions matches the queue head, so both lists must stay in step.
        val question = questions.first { question ->
            question.objectId == firstModelQuestionId
        }
        val formAnswerQuestions =
            FormAnswerQuestions.generate(answerEntry, question, answer, answerPos, answersPos)

        val formMutableData = FormData(
            formId,
            formName,
            answerEntry,
            questions.toList(),
            modelQuestions.toMutableList(),
            answers.toMutableList()
        )
        formMutableData.addAnswer(formAnswerQuestions)
        // Only the last answer is written into a throwaway list, and the queue is not trimmed.
        formMutableData.updateAnswers(false, mutableListOf())
        // Discards follow-ups the new answer leaves unreachable, so they count as done in the
        // progress below.
        formMutableData.getNextQuestion()
        formMutableData.getProgress().let {
            answerEntry.completionPercentage = it
        }

        formAnswerQuestions.formEntry = answerEntry
        return formAnswerQuestions
    }

    // Drops leading questions whose dependency is not satisfied by the given answers.
    fun getNextQuestion(): BaseQuestion? {
        val question = modelQuestions.firstOrNull()
        question?.dependsOn?.let { dependsOn ->
            val lastAnswer = answers.last()
            val baseQuestion = lastAnswer.question!!.toBaseQuestion()
            // This is the newest answer to a question with no dependency, so a chain of follow-ups
            // can still match the question that started it.
            val questionDependsOnAnswer = answers.last { it.question!!.dependsOn == null }
            if ((questionDependsOnAnswer.question!!.objectId == dependsOn.id && question.dependsOnIndex == questionDependsOnAnswer.answerNumber)
                || (dependsOn.id == baseQuestion.id && question.dependsOnIndex == lastAnswer.answerNumber)
            ) return question
            removeFirstModelQuestion()
            return getNextQuestion()
        }
        return question
    }

    /**
     * With 8 questions and 3 still queued, 100 - 300/8 = 62.5, which rounds to 63.
     */
    fun getProgress() = (100 - modelQuestions.size * 100f / questions.size).roundToInt()

    fun skipQuestions(number: Int) {
        // Removes order + 1 entries, so order 2 drops the first three, and fewer queued entries
        // throws.
        repeat(number + 1) { removeFirstModelQuestion() }
    }

    fun updateAnswers(forceClear: Boolean, items: MutableList<Any>) {
        if (answers.isNotEmpty()) {
            if (forceClear) {
                answers.forEach { formQuestion -> appendAnswerValues(items, formQuestion) }
                skipQuestions(answers.last().question!!.order)
            } else {
                appendAnswerValues(items, answers.last())
            }
        }
    }

    fun appendAnswerValues(
        list: MutableList<Any>, questions: FormAnswerQuestions
    ) {
        // The converted question takes the stored selection: multi-select keeps the options whose
        // indices are in answerArray, and range takes answerNumber or 0.
        questions.question!!.toBaseQuestion().let { question ->
            when (question) {
                is MultiSelectQuestion -> question.userAnswers = question.answers.filterIndexed { i, _ ->
                    questions.answerArray?.contains(i) == true
                }

                is RangeQuestion -> question.value = questions.answerNumber ?: 0
            }
            list.add(question)
            // A blank open answer matches none of the branches and ends in the log call.
            if (questions.question!!.type == QuestionType.OPEN.parseType && questions.answerString?.isNotBlank() == true) {
                list.add(questions.answerString!!)
            } else if (questions.question!!.type == QuestionType.SINGLE_SELECT.parseType) {
                list.add(questions.question?.answers?.get(questions.answerNumber!!) ?: "")
            } else if (questions.question!!.type == QuestionType.RANGE.parseType) {
                list.add(questions.answerNumber!!.toString())
            } else if (questions.question!!.type == QuestionType.MULTI_SELECT.parseType) {
                list.add(questions.answerArray!!
                    .map { questions.question?.answers?.get(it) }
                    .joinToString())
            } else CrashlyticsLogger.log("Something wrong with retrieving answer ${questions.question} ${questions.answerNumber} ${questions.answerString} ${questions.answerArray}")
        }
    }
}
