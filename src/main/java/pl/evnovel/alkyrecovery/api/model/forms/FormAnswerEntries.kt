/*
 * Parse model for one user's filled-in Form, holding the completion percentage, the user, an
 * optional therapist and the therapist's notes.
 */
package pl.evnovel.alkyrecovery.api.model.forms

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.nullableStringAttribute

@ParseClassName("FormAnswerEntries")
class FormAnswerEntries: ParseObject() {
    var form: Form? by SafeParseDelegate()

    var completionPercentage: Int by IntParseDelegate()

    var user: ParseUser? by SafeParseDelegate()

    var therapist: ParseUser? by SafeParseDelegate()

    var therapistNotes: String? by nullableStringAttribute()

    /**
     * Throws a NullPointerException when form is null.
     */
    fun getDebugName(): String = form!!.name
}
