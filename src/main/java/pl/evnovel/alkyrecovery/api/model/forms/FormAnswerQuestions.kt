/*
 * Parse model for a single answer to one FormQuestions item within a FormAnswerEntries record.
 * generate builds a new answer that has not been saved, sets whichever text, number or
 * integer-list answer is passed, and sets an ACL that AclHelper builds from the current user.
 * toString gives a readable summary that uses safe calls.
 */
package pl.evnovel.alkyrecovery.api.model.forms

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.nullableStringAttribute
import pl.evnovel.alkyrecovery.utils.AclHelper

@ParseClassName("FormAnswerQuestions")
class FormAnswerQuestions: ParseObject() {
    companion object {
        /**
         * Pass only the answer kind that matches the question's type. Any answer parameter left at
         * its default sends null to that setter.
         */
        fun generate(
            formEntry: FormAnswerEntries,
            question: FormQuestions,
            answerString: String? = null,
            answerNumber: Int? = null,
            answerArray: List<Int>? = null
        ): FormAnswerQuestions {
            return FormAnswerQuestions().also {
                it.formEntry = formEntry
                it.answerString = answerString
                it.answerNumber = answerNumber
                it.answerArray = answerArray
                it.question = question
                // ParseUser.getCurrentUser() returns null when no user is logged in, and that
                // value goes to the helper unchanged.
                it.acl = AclHelper.getTherapistReadableAcl(ParseUser.getCurrentUser())
            }
        }
    }

    var formEntry: FormAnswerEntries? by SafeParseDelegate()
    var answerString: String? by nullableStringAttribute()
    var answerNumber: Int? by SafeParseDelegate()
    var answerArray: List<Int>? by SafeParseDelegate()
    var question: FormQuestions? by SafeParseDelegate()

    /**
     * Safe calls let this print answers whose entry, form or question is unset.
     */
    override fun toString(): String {
        return "[formEntry: " +
                "name = ${formEntry?.form?.name}; " +
                "answerString = $answerString; " +
                "answerNumber = $answerNumber; " +
                "answerArray = ${answerArray?.joinToString()}; " +
                "question: name = ${question?.name}"
    }
}
