/*
 * Backs a sign-up screen. The view pushes its text input into LiveData fields, validation methods
 * turn those fields into error strings and ValidationError lists, and formValid fires once every
 * check passes. The username is checked against a Parse cloud function that can return
 * suggestions. registerUser hands the collected fields to UserRepository, and the outcomes of both
 * registration and login arrive as RegisterResult events. Login reads the email of the current
 * Parse user, so registration must come first, and the push consent stored by registerUser is
 * written to preferences only after a successful login.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.parse.ParseException
import com.parse.ParseUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import pl.evnovel.alkyrecovery.AlkoApplication
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.analytics.Analytics
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.isValidUsername
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.StringUtils
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences

import rx.parse2.ParseObservable

import timber.log.Timber

class RegisterViewModel(private val context: Context, private val userRepository: UserRepository, private val appSettingsPreferences: AppSettingsPreferences) : AbstractViewModel() {

    /**
     * One-shot event carrying the outcome of registerUser or login, including PASSWORD_NOT_FOUND
     * when login cannot go ahead.
     */
    val registerEventResult = SingleLiveEvent<RegisterResult>()
    val loading = MutableLiveData<Boolean>()
    val username = MutableLiveData<String>()
    val mail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val secondPassword = MutableLiveData<String>()
    val birthDateString = MutableLiveData<String>()
    /**
     * Set only through setGender; genderValid maps it to true when it is not blank.
     */
    private val genderTag = MutableLiveData<String>()
    val suggestionsVisible = MutableLiveData<Boolean>()

    /**
     * Filled from the cloud reply when a username is taken, and left as it was when a later name
     * turns out to be available.
     */
    var suggestions: ArrayList<String>? = null
        private set
    /**
     * Setting the date also posts its display string, or an empty string on null, so
     * birthDateValid follows the date and becomes false when the date is cleared.
     */
    var birthDate: Date? = null
        set(value) {
            if (value != null) {
                val string = DateHelper.getSimpleFormattedDate(value)
                birthDateString.postValue(string)
            } else {
                birthDateString.postValue("")
            }
            field = value
        }
    /**
     * Push consent taken from the first agreement in registerUser; it reaches preferences only
     * after a successful login.
     */
    private var pushNotificationsAccepted: Boolean = false
    val formValid = SingleLiveEvent<Unit>()
    val loginSuccessEvent = SingleLiveEvent<Unit>()
    val usernameResult = MutableLiveData<UsernameValidation>()
    val birthDateValid: LiveData<Boolean> = Transformations.map(birthDateString, { !it.isBlank() })
    val genderValid: LiveData<Boolean> = Transformations.map(genderTag, { !it.isBlank() })
    val validationErrors = SingleLiveEvent<List<ValidationError>>()
    var userPhoto: Bitmap? = null

    fun refreshUsername(value: String) {
        this.username.postValue(value)
    }

    fun refreshEmail(value: String) {
        mail.postValue(value)
    }

    /**
     * Always posts both passwords together. isFirst picks which slot receives value, and the other
     * slot is reposted unchanged, or as an empty string if it was null.
     */
    fun refreshPasswords(value: String, isFirst: Boolean) {
        password.postValue(if (isFirst) value else password.value.orEmpty())
        secondPassword.postValue(if (isFirst) secondPassword.value.orEmpty() else value)
    }


    @SuppressLint("CheckResult")
    fun checkIfLoginTaken(username: String) {
        val params = HashMap<String, String>()
        // Characters up to and including space, which covers blanks and control characters, are
        // stripped from both ends before the lookup.
        params["username"] = username.trim { it <= ' ' }

        launch {
        ParseObservable.callFunction<Any>("username", params)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as HashMap<String, Any?> }
                .subscribe({
                    // Only an explicit false counts as available. True, a missing key or any other
                    // value is treated as taken, and the suggestions list is read, which may be
                    // null.
                    if (it["isTaken"] == false) {
                        usernameResult.postValue(UsernameValidation.AVAILABLE)
                        suggestionsVisible.postValue(false)
                    } else {
                        suggestions = it["suggestions"] as ArrayList<String>?
                        usernameResult.postValue(UsernameValidation.TAKEN)
                        suggestionsVisible.postValue(true)
                    }
                }, {
                    // Network or cloud failures leave suggestions untouched and report ERROR.
                    usernameResult.postValue(UsernameValidation.ERROR)
                    CrashlyticsLogger.log(it, "Check if login taken")
                }, {})
        }
    }


    fun registerUser(gender: Int, agreements: List<Boolean>) {
        // agreements must have at least one entry, and its first element is the push notification
        // consent.
        pushNotificationsAccepted = agreements[0]
        loading.postValue(true)
        // requireNotNull throws IllegalArgumentException for any field the view never set.
        // birthDate must also be set before this call, because the !! below throws on null.
        val username = requireNotNull(username.value)
        val password = requireNotNull(password.value)
        val mail = requireNotNull(mail.value)
        val genderTag = requireNotNull(genderTag.value)
        launch {
            userRepository.startRegisterProcess(username, password, mail, userPhoto, gender, genderTag,
                    birthDate!!, agreements)
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false) }
                    .doOnDispose { Timber.d("login disposed!") }.subscribeBy(
                            onComplete = {
                                Analytics.logSignUp(true)
                                registerEventResult.postValue(RegisterResult.SUCCESS)
                            },
                            onError = {
                                Analytics.logSignUp(false)
                                if (it is ParseException) {
                                    // Parse error codes for a taken or malformed email and for a
                                    // taken username map to their own results. Any other code is
                                    // logged and reported as UNKNOWN_ERROR.
                                    when (it.code) {
                                        ParseException.EMAIL_TAKEN -> registerEventResult.postValue(RegisterResult.EMAIL_TAKEN)
                                        ParseException.INVALID_EMAIL_ADDRESS -> registerEventResult.postValue(RegisterResult.INVALID_EMAIL)
                                        ParseException.USERNAME_TAKEN -> registerEventResult.postValue(RegisterResult.USERNAME_TAKEN)
                                        else -> {
                                            CrashlyticsLogger.log(it, "register user error")
                                            registerEventResult.postValue(RegisterResult.UNKNOWN_ERROR)
                                        }
                                    }
                                } else {
                                    CrashlyticsLogger.log(it, "register user error not parse exeption")
                                    registerEventResult.postValue(RegisterResult.UNKNOWN_ERROR)
                                }
                            }
                    )
        }
    }

    /**
     * Signs in with the current Parse user's email, so a registration must have made that user
     * current first.
     */
    fun login() {
        val password = password.value
        // A missing or empty password short-circuits to PASSWORD_NOT_FOUND without sending any
        // request.
        if (password == null || password.isEmpty()) {
            registerEventResult.postValue(RegisterResult.PASSWORD_NOT_FOUND)
            return
        }

        launch {
            Timber.d("login started! ${ParseUser.getCurrentUser().email}")
            var observable = userRepository.login(ParseUser.getCurrentUser().email, password)
            // A reply slower than 15 seconds fails with a timeout error, which the error branch
            // below turns into PASSWORD_NOT_FOUND.
            observable = observable.doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false) }
                    .timeout(15, TimeUnit.SECONDS)

            // On success, the stored consent is saved, the Parse installation is tied to the
            // returned user and loginSuccessEvent fires.
            observable.subscribeBy(onError = {
                if (it !is CancellationException) {
                    CrashlyticsLogger.log(it, "Error on logging in")
                    Analytics.logLogin(false)
                    // The account exists by now, so the user is sent to log in, as without a password.
                    registerEventResult.postValue(RegisterResult.PASSWORD_NOT_FOUND)
                }
            }, onSuccess = {
                Analytics.logLogin(true)
                saveNotificationSettings()
                AlkoApplication.updateParseInstallation(it.parseUser)
                loginSuccessEvent.call()
            })
        }
    }

    private fun saveNotificationSettings() {
        // Push follows the consent given at registration, while email notifications are always
        // switched off.
        appSettingsPreferences.pushNotificationsEnabled = pushNotificationsAccepted
        appSettingsPreferences.emailNotificationsEnabled = false
    }

    fun validateForm() {
        // Each field is reposted with null replaced by an empty string, so observers receive a
        // value for every field even if the user never typed in it.
        username.postValue(username.value.orEmpty())
        password.postValue(password.value.orEmpty())
        mail.postValue(mail.value.orEmpty())
        secondPassword.postValue(secondPassword.value.orEmpty())
        birthDateString.postValue(birthDateString.value.orEmpty())
        genderTag.postValue(genderTag.value.orEmpty())

        val collectValidationErrors = collectValidationErrors()
        // birthDateValid and genderValid are compared with true, so a null value counts as
        // invalid.
        if (collectValidationErrors
                && birthDateValid.value == true
                && genderValid.value == true) {
            formValid.call()
        }
    }

    /**
     * True only when both passwords are non-blank, at least six characters long and equal to each
     * other.
     */
    val arePasswordsValid: Boolean
        get() = definePasswordError() == null && defineSecondPasswordError() == null

    private fun collectValidationErrors(): Boolean {
        val errors = mutableListOf<ValidationError>()
        if (!isEmailValid) {
            errors.add(ValidationError.INVALID_EMAIL)
        }

        // Any password fault, including an empty or short password, is reported as
        // PASSWORDS_DIFFER.
        if (!arePasswordsValid) {
            errors.add(ValidationError.PASSWORDS_DIFFER)
        }

        if (!isUsernameValid) {
            errors.add(ValidationError.INVALID_USERNAME)
        }
        // The list is posted even when it is empty.
        validationErrors.postValue(errors)

        // The log line holds the error names plus the entered mail and username.
        CrashlyticsLogger.log("checkCustomErrors - ${errors.joinToString()} mail:${mail.value} ; username:${username.value}")
        return errors.isEmpty()
    }

    val isEmailValid: Boolean
        get() = defineEmailError() == null

    val isUsernameValid: Boolean
        get() = defineUsernameError() == null

    /**
     * Returns null when the email is valid. Null or blank input gets the empty-field message
     * before the StringUtils.isValidEmail format check runs.
     */
    fun defineEmailError(): String? {
        val mail = mail.value
        return if (mail == null || mail.isBlank()) {
            context.getString(R.string.error_empty_field)
        } else if (!StringUtils.isValidEmail(mail)) {
            return context.getString(R.string.email_invalid)
        } else {
            return null
        }
    }

    fun definePasswordError() = validatePassword(password.value)

    fun defineSecondPasswordError() = validatePassword(secondPassword.value, true)

    /**
     * Checks run in order: blank, shorter than six characters, then equality with the other
     * password field chosen by secondPassword. For example, "abc12" fails on length, and "secret1"
     * against "secret2" fails with the mustEqual message.
     */
    fun validatePassword(password: String?, secondPassword: Boolean = false): String? {
        return if (password == null || password.isBlank()) {
            context.getString(R.string.error_empty_field)
        } else if (password.length < 6) {
            context.getString(R.string.password_length_error)
        } else if (password != (if (secondPassword) this.password else this.secondPassword).value) {
            context.getString(R.string.mustEqual)
        } else {
            null
        }
    }

    /**
     * Checks run in order: blank, length outside 3..30, then isValidUsername format, and the first
     * failure wins. "ab" gets the too-short message, and a 31-character name gets the too-long
     * one.
     */
    fun defineUsernameError(): String? {
        val username = username.value
        return if (username == null || username.isBlank()) {
            context.getString(R.string.error_empty_field)
        } else if (username.length < 3) {
            context.getString(R.string.invalid_username_too_short)
        } else if (username.length > 30) {
            context.getString(R.string.invalid_username_too_long)
        } else if (!username.isValidUsername()) {
            context.getString(R.string.invalid_username_format)
        } else {
            return null
        }
    }

    fun setGender(tag: String) {
        genderTag.postValue(tag)
    }

    /**
     * States posted to usernameResult by checkIfLoginTaken.
     */
    enum class UsernameValidation { AVAILABLE, TAKEN, ERROR }

    enum class RegisterResult { SUCCESS, INVALID_EMAIL, EMAIL_TAKEN, USERNAME_TAKEN, UNKNOWN_ERROR, PASSWORD_NOT_FOUND }

    /**
     * Kinds gathered by collectValidationErrors, each added at most once per validation.
     */
    enum class ValidationError {
        PASSWORDS_DIFFER,
        INVALID_EMAIL, INVALID_USERNAME
    }
}
