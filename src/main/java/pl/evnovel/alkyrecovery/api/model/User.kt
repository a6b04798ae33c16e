/*
 * Wraps a Parse user record and exposes its fields as Kotlin properties, along with those of a
 * linked profile object and a private-data object. The user type read from the record decides
 * whether the profile comes from the therapist pointer or the regular-user pointer. Properties
 * specific to one kind cast userData to that kind. Setters only change the in-memory Parse
 * objects, and nothing here saves them. It also fills default consent flags from a list of
 * booleans and draws the avatar into an ImageView with Glide.
 */
package pl.evnovel.alkyrecovery.api.model

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseRelation
import com.parse.ParseUser
import java.util.Date
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistData

/**
 * Either constructor must leave userData set, because most accessors read it without a null check.
 */
class User {

    /**
     * Profile object that holds gender, feeling, avatar and permission settings. It is the
     * therapist or regular-user record depending on getUserType.
     */
    var userData: BaseUserData
    /**
     * Underlying Parse record. Nearly every accessor dereferences it with !!, and only the
     * constructors assign it.
     */
    var parseUser: ParseUser? = null
        private set
    /**
     * Optional private record. Accessors that read it return null, or 0 for privateDataVersion,
     * when it is absent, and writes to birthDate are then dropped.
     */
    var privateData: PrivateData? = null

    /**
     * The TYPE values are what getUserType returns and compares against, and GENDER_FEMALE is what
     * isWoman tests.
     */
    companion object {
        const val TYPE_USER = "user"
        const val TYPE_THERAPIST = "therapist"

        const val GENDER_FEMALE = "FEMALE"
        const val GENDER_MALE = "MALE"

        const val TAG = "User Model Class"
    }

    /**
     * parseUser is assigned first because initUserData reads the user type from it. A missing
     * profile pointer makes the cast to BaseUserData throw, while a missing privateData pointer
     * just leaves privateData null.
     */
    constructor(user: ParseUser) {
        this.parseUser = user
        this.userData = initUserData() as BaseUserData
        this.privateData = parseUser?.getParseObject("privateData") as PrivateData?
    }

    /**
     * Builds a new, unsaved ParseUser from another User. The profile and private objects are the
     * same instances as the source's, not copies. userType is put before the other fields so the
     * new record reports the same kind as the source.
     */
    constructor(user: User) {
        this.parseUser = ParseUser()
        this.userData = user.data as BaseUserData
        this.username = user.username
        this.parseUser!!.put("userType", user.getUserType())
        this.soberDate = user.soberDate
        this.email = user.email
        this.feeling = user.feeling
        this.basicAvatar = user.basicAvatar

        if (user.description != null) this.description = user.description
        if (user.town != null) this.town = user.town

        // Tests the runtime class of the profile rather than the user type, so the therapist name
        // casts below cannot fail.
        if (this.userData is TherapistData) {
            this.therapistName = user.therapistName
            this.therapistSurname = user.therapistSurname
        }

        this.privateData = user.privateData
    }

    /**
     * Reads the 'userType' field if available, otherwise assumes a therapist when therapist data is present.
     * If neither is set, 'user' is assumed.
     */
    private fun getUserType(): String {
        // A null parseUser counts as having no field, so the result falls through to TYPE_USER. If
        // userType is fetched but holds null, the elvis also yields TYPE_USER.
        val hasUserTypeField = parseUser?.isDataAvailable("userType") ?: false
        val hasTherapistDataField = parseUser?.isDataAvailable("therapistData") ?: false

        return when {
            hasUserTypeField -> parseUser?.getString("userType")
            hasTherapistDataField -> TYPE_THERAPIST
            else -> TYPE_USER
        } ?: TYPE_USER
    }

    /**
     *  DATA INITIALIZATION
     */
    private fun initUserData(): ParseObject? {
        // Therapists read the therapistData pointer and other users read the userData pointer.
        // Either pointer may be null when not set.
        return if (isTherapist) {
            parseUser!!.getParseObject("therapistData")
        } else {
            parseUser!!.getParseObject("userData")
        }
    }

    /**
     *  GETTERS
     */

    val isLoggedIn: Boolean
        get() = parseUser != null

    val id: String
        get() = parseUser!!.objectId

    val createdAt: Date
        get() = parseUser!!.createdAt

    /**
     * Recomputed from the record on every read, whereas userData keeps the profile chosen at
     * construction.
     */
    val isTherapist: Boolean
        get() = getUserType() == TYPE_THERAPIST

    val data: ParseObject?
        get() = userData

    fun hasSurvey(): Boolean {
        return parseUser!!.getBoolean("hasSurvey")
    }

    fun setHasSurvey(value: Boolean) {
        parseUser!!.put("hasSurvey", value)
    }

    /**
     * A missing date or a null parseUser yields the current time, created fresh on each read.
     */
    var soberDate: Date
        get() = parseUser?.getDate("soberDate") ?: Date()
        set(date) {
            parseUser!!.put("soberDate", date)
        }

    var gender: String?
        get() = userData.gender
        set(gender) {
            userData.gender = gender
        }

    val isGenderSet: Boolean
        get() = userData.isGenderSet

    var email: String
        get() {
            val _email = parseUser!!.email

            // Placeholder addresses matching this pattern, no_email_ followed by anything at the
            // fixed domain, are reported as empty, the same as a missing address.
            return if (_email == null || _email.matches("no_email_.*@addictions\\.ai".toRegex())) ""
            else _email
        }
        set(email) {
            parseUser!!.email = email
        }

    /**
     * Accessors that cast userData to UserData or TherapistData throw ClassCastException when the
     * profile is the other kind, so use them only for the matching user type.
     */
    val currentChallenge: Challenge?
        get() = (userData as UserData).currentChallenge

    var feeling: Int
        get() = userData.feeling
        set(value) {
            userData.feeling = value
        }

    var imei: String
        get() = userData.imei
        set(imei) {
            userData.imei = imei
        }

    val ownAvatarUrl: String
        get() = userData.ownAvatarUrl

    fun setCustomAvatar(avatar: ParseFile) {
        userData.setCustomAvatar(avatar)
    }

    val specialization: String
        get() = (userData as TherapistData).specialization ?: ""

    var therapistName: String
        get() = (userData as TherapistData).therapistName ?: ""
        set(name) {
            (userData as TherapistData).therapistName = name
        }

    val badges: MutableList<String>?
        get() = (userData as UserData).badges

    var therapistSurname: String
        get() = (userData as TherapistData).therapistSurname ?: ""
        set(name) {
            (userData as TherapistData).therapistSurname = name
        }

    /**
     * Therapists show name and surname joined by a space, each empty when missing, so a missing
     * surname leaves a trailing space. Other users show their username.
     */
    val fullName: String
        get() = if (isTherapist) "$therapistName $therapistSurname" else username

    var description: String?
        get() = userData.description
        set(desc) {
            userData.description = desc
        }

    var town: String?
        get() = userData.town
        set(town) {
            userData.town = town
        }

    val termsAcceptedDate: Date?
        get() = (userData as UserData).termsAcceptedDate

    val currentChallengeStartDate: Date?
        get() = (userData as UserData).currentChallengeStartDate

    val challengesFinished: ParseRelation<Challenge>?
        get() = (userData as UserData).challengesFinished

    val opinionsCount: Int
        get() = (userData as TherapistData).opinionsCount

    /**
     * Only a Number converts. For example, a stored integer 4 becomes 4.0f, and a missing or
     * non-numeric value gives null.
     */
    val rating: Float?
        get() = if ((userData as TherapistData).rating is Number) ((userData as TherapistData).rating as Number).toFloat() else null

    val motivationImage: String?
        get() = privateData?.motivationImage?.url

    var journalReminderMorningTime: DateTime
        get() = (userData as UserData).journalReminderMorningTime
        set(time) {
            (userData as UserData).journalReminderMorningTime = time
        }

    var journalReminderEveningTime: DateTime
        get() = (userData as UserData).journalReminderEveningTime
        set(time) {
            (userData as UserData).journalReminderEveningTime = time
        }

    val foreignLanguages: MutableList<String>?
        get() = (userData as TherapistData).foreignLanguages

    val quitReasons: MutableList<String>?
        get() = privateData?.quitReasons

    val addiction: MutableList<String>?
        get() = privateData?.addictions

    var birthDate: Date?
        get() = privateData?.birthDate
        set(value) {
            privateData?.birthDate = value
        }

    val aboutMe: String?
        get() = (userData as TherapistData).aboutMe

    /**
     * A missing avatar falls back to avatar1. The value also serves as the drawable resource name
     * in getAvatarDrawableIdentifier.
     */
    var basicAvatar: String
        get() { return parseUser!!.getString("avatar") ?: "avatar1" }
        set(avatar) { parseUser!!.put("avatar", avatar) }

    /**
     * Strips the text avatar and parses the rest, so avatar12 gives 12. Unlike basicAvatar there
     * is no default, so a missing field or a value such as ownAvatar throws.
     */
    val basicAvatarNumber: Int
        get() = parseUser!!.getString("avatar")!!.replace("avatar".toRegex(), "").toInt()

    val alcoholExpenses: Int?
        get() = privateData?.alcoholExpenses

    val privateDataVersion: Int
        get() = privateData?.dataVersion ?: 0

    var pushPermissionJournal: Boolean
        get() = userData.pushPermissionJournal
        set(value) {
            userData.pushPermissionJournal = value
        }

    var pushPermissionSummary: Boolean
        get() = userData.pushPermissionSummary
        set(value) {
            userData.pushPermissionSummary = value
        }

    var pushPermissionMessages: Boolean
        get() = userData.pushPermissionMessages
        set(value) {
            userData.pushPermissionMessages = value
        }

    var emailPermissionJournal: Boolean
        get() = userData.emailPermissionJournal
        set(value) {
            userData.emailPermissionJournal = value
        }

    var emailPermissionSummary: Boolean
        get() = userData.emailPermissionSummary
        set(value) {
            userData.emailPermissionSummary = value
        }

    /**
     * Agreement flags read through Parse getBoolean, which gives false for a missing key.
     */
    var dataProcessingAgreement: Boolean
        get() { return parseUser!!.getBoolean("dataProcessingAgreement") }
        set(value) { parseUser!!.put("dataProcessingAgreement", value) }

    var thirdPartyTherapyAgreement: Boolean
        get() { return parseUser!!.getBoolean("thirdPartyTherapyAgreement") }
        set(value) { parseUser!!.put("thirdPartyTherapyAgreement", value) }

    var communicationAgreement: Boolean
        get() { return parseUser!!.getBoolean("communicationAgreement") }
        set (value) { parseUser!!.put("communicationAgreement", value) }

    var statsAgreement: Boolean
        get() { return parseUser!!.getBoolean("statsAgreement") }
        set (value) { parseUser!!.put("statsAgreement", value) }

    var profilingAgreement: Boolean
        get() { return parseUser!!.getBoolean("profilingAgreement") }
        set (value) { parseUser!!.put("profilingAgreement", value) }

    var analyticsAgreement: Boolean
        get() { return parseUser!!.getBoolean("analyticsAgreement") }
        set (value) { parseUser!!.put("analyticsAgreement", value) }


    var username: String
        get() { return parseUser!!.username }
        set(name) { parseUser!!.username = name }

    val isWoman: Boolean
        get() { return userData.gender == GENDER_FEMALE }

    /**
     * The first read on a user without points creates an empty UserPoints and puts it on the
     * record, so this getter leaves an unsaved change. Later reads return that same object.
     */
    val experiencePoints: UserPoints
        get() {

            if (parseUser!!.has("experiencePoints")) return parseUser!!.get("experiencePoints") as UserPoints

            val userPoints = UserPoints()
            parseUser!!.put("experiencePoints", userPoints)
            return userPoints
        }

    var therapyCommunicationAgreement: Boolean
        get() { return parseUser!!.getBoolean("therapyCommunicationAgreement") }
        set(value) { parseUser!!.put("therapyCommunicationAgreement", value) }

    /**
     * True only when avatar holds the literal ownAvatar, which switches setupAvatar from the
     * bundled drawable to the uploaded image.
     */
    fun hasOwnAvatar(): Boolean {
        return parseUser!!.get("avatar") != null && parseUser!!.get("avatar") == "ownAvatar"
    }

    /**
     * Keeps the cached profile and the userData pointer on the record in step. The cast throws for
     * objects that are not BaseUserData.
     */
    fun setUserData(userData: ParseObject) {
        this.userData = userData as BaseUserData
        parseUser!!.put("userData", userData)
    }

    /**
     * Own avatars load as a bitmap from ownAvatarUrl, center-cropped with a placeholder while
     * loading, and are wrapped in a circular drawable before display. Bundled avatars load by
     * resource id with no rounding.
     */
    fun setupAvatar(image: ImageView) {
        if (hasOwnAvatar()) {
            Glide.with(image.context)
                    .asBitmap()
                    .load(ownAvatarUrl)
                    .apply(RequestOptions().centerCrop())
                    .apply(RequestOptions().placeholder(R.drawable.placeholder))
                    .into(object : BitmapImageViewTarget(image) {
                        override fun setResource(resource: Bitmap?) {
                            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(image.resources, resource)
                            circularBitmapDrawable.isCircular = true
                            image.setImageDrawable(circularBitmapDrawable)
                        }
                    })
        } else {
            Glide
                .with(image.context)
                .load(getAvatarDrawableIdentifier(image.context))
                .into(image)
        }
    }

    fun getAvatarDrawableIdentifier(context: Context): Int {
        // getIdentifier returns 0 when no drawable has that name. For example, avatar3 resolves to
        // R.drawable.avatar3 if it exists and to the placeholder otherwise.
        val drawableAvatar = context.resources.getIdentifier(basicAvatar, "drawable", context.packageName)

        return if (drawableAvatar > 0) {
            drawableAvatar
        } else {
            R.drawable.avatar_placeholder
        }
    }

    /**
     * The first entry drives all push permissions and communicationAgreement. The remaining
     * entries map differently by client. CMD reads indexes 1 to 3 and needs at least 4 entries,
     * while other clients read 1 to 5 and need at least 6. A shorter list throws
     * IndexOutOfBoundsException. CMD leaves statsAgreement and thirdPartyTherapyAgreement as
     * stored.
     */
    fun setDefaultSettings(agreements: List<Boolean>) {
        pushPermissionJournal = agreements[0]
        pushPermissionMessages = agreements[0]
        pushPermissionSummary = agreements[0]

        // journal summary by email unchecked by default
        emailPermissionJournal = false
        emailPermissionSummary = false

        // Data processing consent is set to true regardless of the list.
        dataProcessingAgreement = true
        communicationAgreement = agreements[0]

        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            therapyCommunicationAgreement = agreements[1]
            profilingAgreement = agreements[2]
            analyticsAgreement = agreements[3]
        } else {
            therapyCommunicationAgreement = agreements[1]
            statsAgreement = agreements[2]
            profilingAgreement = agreements[3]
            analyticsAgreement = agreements[4]
            thirdPartyTherapyAgreement = agreements[5]
        }

    }

    /**
     * Converts to whole minutes by integer division, so 150000 ms adds 2 and anything under 60000
     * ms adds nothing. A missing inAppTime counts as 0.
     */
    fun addTime(millis: Long) {
        val min = (millis / 1000 / 60).toInt()
        val newTime = parseUser!!.getInt("inAppTime") + min
        parseUser!!.put("inAppTime", newTime)
    }

    /**
     * Non-CMD builds require a therapist with an own avatar, a non-empty aboutMe, and a non-blank
     * name, surname and specialization. The early return keeps the TherapistData casts in those
     * getters from running for plain users.
     */
    val hasCompleteTherapistProfile: Boolean
        get() {
            if (BuildConfig.CLIENT_TYPE != ClientType.CMD) {
                // for other clients check if therapist filled in advanced profile
                if (!isTherapist || !hasOwnAvatar()) return false

                return !(aboutMe.isNullOrEmpty() ||
                        therapistSurname.isBlank() ||
                        therapistName.isBlank() ||
                        specialization.isBlank()
                        )
            } else {
                // for CMD app we always assume that therapist has complete profile
                return true
            }
        }

    // hasBadge(Badge badge) checks if user has provided badge
    fun hasBadge(badge : Badge) : Boolean {
        // Matches on the badge's objectId, since badges holds ids as strings. A null list gives
        // false.
        return badges != null && badges ?.contains(badge.objectId) == true;
    }

    /**
     * Requires both an activationStatus of accepted and the onboarded flag. The non-short-circuit
     * and evaluates both sides, and both casts throw for non-therapist profiles.
     */
    val isTherapistActivated: Boolean
        get() = ((userData as TherapistData).activationStatus == "accepted") and (userData as TherapistData).isOnboarded
}
