/*
 * Parse object holding a user's private recovery profile: birth date, alcohol spending, quit
 * reasons, addictions and a motivation image. setupObj builds a fresh object, gives it an ACL from
 * AclHelper and attaches it to the user under "privateData". updatedObj calls setupObj when the
 * user has no private data, and otherwise overwrites only the supplied fields of the existing
 * object. Both paths set dataVersion to 1, and neither saves the object.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ListParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import pl.evnovel.alkyrecovery.utils.AclHelper
import timber.log.Timber
import java.util.Date

@ParseClassName("PrivateData")
class PrivateData : ParseObject() {

    companion object {
        /**
         * Unlike the update path, every argument is written, so a default spendings of -1 and null
         * dates, lists or images are passed to the delegates as given.
         */
        fun setupObj(
            user: ParseUser,
            birthDate: Date? = null,
            spendings: Int = -1,
            quitReasons: List<String>? = null,
            addictions: List<String>? = null,
            image: ParseFile? = null
        ): PrivateData {
            val privateData = PrivateData()
            privateData.user = user
            privateData.birthDate = birthDate
            privateData.alcoholExpenses = spendings
            privateData.quitReasons = quitReasons?.toMutableList()
            privateData.addictions = addictions?.toMutableList()
            privateData.motivationImage = image
            privateData.dataVersion = 1

            privateData.setACL(AclHelper.getAclPrivateWriteTherapistReadable(user))

            user.put("privateData", privateData)
            Timber.d("setup private data ${privateData.alcoholExpenses}")
            return privateData
        }

        fun updatedObj(
            user: User,
            birthDate: Date?,
            spendings: Int = -1,
            quitReasons: List<String>? = null,
            addictions: List<String>? = null,
            image: ParseFile? = null
        ): PrivateData {
            // without private data a new object with its ACL is set up, otherwise the existing one is updated
            if (user.privateData == null) {

                // The user must have a parseUser here, or the !! throws.
                val parseUser = user.parseUser!!
                return setupObj(parseUser, birthDate, spendings, quitReasons, addictions, image)

            } else {
                val privateData = user.privateData!!
                // A value of -1 means spendings was not supplied, so the stored value is kept; a
                // real 0 still overwrites it.
                if (spendings != -1) {
                    privateData.alcoholExpenses = spendings
                }

                if (birthDate != null) {
                    privateData.birthDate = birthDate
                }

                // Null or empty lists leave the stored lists unchanged, so this path cannot clear
                // quit reasons or addictions.
                quitReasons?.let { if (!it.isEmpty()) privateData.quitReasons = it.toMutableList() }
                addictions?.let { if (!it.isEmpty()) privateData.addictions = it.toMutableList() }

                if (image != null) {
                    privateData.motivationImage = image
                }
                privateData.dataVersion = 1
                return privateData
            }
        }
    }

    var user by SafeParseDelegate<ParseUser>()

    var alcoholExpenses by IntParseDelegate()
    var birthDate by SafeParseDelegate<Date>()
    var quitReasons by ListParseDelegate<String>()
    var addictions by ListParseDelegate<String>()
    var motivationImage by SafeParseDelegate<ParseFile>()

    var dataVersion by IntParseDelegate()
}
