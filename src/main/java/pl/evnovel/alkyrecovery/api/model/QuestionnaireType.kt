/*
 * Names the two questionnaire kinds: morning and evening.
 */
package pl.evnovel.alkyrecovery.api.model

enum class QuestionnaireType {
    MORNING,
    EVENING
}
