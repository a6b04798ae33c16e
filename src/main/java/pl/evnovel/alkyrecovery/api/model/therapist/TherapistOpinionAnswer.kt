/*
 * A Parse object exposing only a read-only, nullable answer text.
 */
package pl.evnovel.alkyrecovery.api.model.therapist

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("TherapistOpinionAnswer")
class TherapistOpinionAnswer: ParseObject() {
    val answer by StringParseDelegate<String?> { it }
}
