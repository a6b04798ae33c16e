/*
 * Models one daily survey answer as a Parse object: two float scores, a questionnaire type stored
 * as text, the answering user and a date. The companion's generate fills a new instance with these
 * values and derives its access list from the user via AclHelper. It does not save the object, so
 * the caller must persist it.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.FloatParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import java.util.Date
import java.util.Locale
import pl.evnovel.alkyrecovery.utils.AclHelper

@ParseClassName("DailySurveyAnswer")
class DailySurveyAnswer : ParseObject() {

    var user: ParseUser? by SafeParseDelegate()
    var stringType: String by StringParseDelegate { it }
    var answerQuestion1: Float by FloatParseDelegate()
    var answerQuestion2: Float by FloatParseDelegate()
    var date: Date? by SafeParseDelegate()

    companion object {

        fun generate(user: ParseUser,
                     type: QuestionnaireType,
                     answerQuestion1: Float,
                     answerQuestion2: Float,
                     date: Date) = DailySurveyAnswer().apply {
            this.user = user
            // The enum constant's name is stored lowercased with the device's default locale
            // rather than in its declared case.
            stringType = type.name.toLowerCase(Locale.getDefault())
            this.answerQuestion1 = answerQuestion1
            this.answerQuestion2 = answerQuestion2
            this.date = date
            // Read access for the record comes from AclHelper for this user.
            acl = AclHelper.getTherapistReadableAcl(user)
        }
    }
}
