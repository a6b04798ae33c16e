/*
 * Lists question kinds, each tied to the type string stored in Parse.
 */
package pl.evnovel.alkyrecovery.api.model.forms

enum class QuestionType(val parseType: String) {
    SINGLE_SELECT("single-select"),
    MULTI_SELECT("multi-select"),
    OPEN("open"),
    RANGE("range-bar");
}
