/*
 * Stores one diary entry in Parse, linking a user, a date, a main emotion, a situation, extra
 * emotion strings and free text. The companion factory fills every field and then sets an ACL from
 * AclHelper for the same user. Entries built any other way get no ACL from this code. The two
 * display helpers fall back to empty text when the date or the linked dictionary objects are null.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.ListParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import pl.evnovel.alkyrecovery.utils.AclHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@ParseClassName("FeelingsDiaryEntries")
class FeelingsDiaryEntries : ParseObject() {
    var user: ParseUser? by SafeParseDelegate()

    var date: Date? by SafeParseDelegate()

    var additionalEmotions: List<String>? by ListParseDelegate()

    var emotion: FeelingsDiaryEmotionDictionary? by SafeParseDelegate()

    var description: String by StringParseDelegate { it }

    var situation: FeelingsDiarySituationDictionary? by SafeParseDelegate()

    fun getFormattedDate(): String {
        return date?.let {
            // A new formatter is made on each call, using the Polish locale with a short weekday,
            // a two-digit day and a short month.
            SimpleDateFormat("EEE dd MMM", Locale("pl")).format(it)
        } ?: ""
    }

    fun getTitle(): String {
        // The comma is always present, so an entry with situation "X" and no emotion gives "X, ",
        // and one with neither gives ", ".
        return "${situation?.name ?: ""}, ${emotion?.name ?: ""}"
    }

    companion object {
        fun generate(
            user: ParseUser,
            date: Date,
            additionalEmotion: List<String>,
            emotion: FeelingsDiaryEmotionDictionary,
            description: String,
            situation: FeelingsDiarySituationDictionary
        ): FeelingsDiaryEntries {

            return FeelingsDiaryEntries().apply {
                this.user = user
                this.date = date
                // The entry stores a fresh list copy, so later changes to the caller's list do not
                // reach it.
                this.additionalEmotions = additionalEmotion.toMutableList()
                this.emotion = emotion
                this.description = description
                this.situation = situation

                acl = AclHelper.getAclPrivateWriteTherapistReadable(user)
            }
        }
    }
}
