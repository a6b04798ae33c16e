/*
 * Backs a login screen: username and password LiveData feed blank checks, and login, logout and
 * password-restore calls go through UserRepository as Rx streams started inside launch. Every
 * request drives the shared loading flag. Login and restore failures with some ParseException
 * codes raise invalidUserData, while non-Parse errors go to Crashlytics. Results leave as one-shot
 * events through loggedIn and restoreSuccess. Run validateForm or validateUsername before login or
 * restorePassword, since those read the field values with requireNotNull.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.parse.ParseException

import io.reactivex.rxkotlin.subscribeBy

import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences

import timber.log.Timber

class LoginViewModel(private val userRepository: UserRepository, private val appSettingsPreferences: AppSettingsPreferences) : AbstractViewModel() {
    val loading = MutableLiveData<Boolean>()
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * Whitespace-only input counts as invalid, since isNotBlank rejects it.
     */
    val usernameValid: LiveData<Boolean> = Transformations.map(username) { it.isNotBlank() }
    val passwordValid: LiveData<Boolean> = Transformations.map(password) { it.isNotBlank() }
    val invalidUserData = MutableLiveData<Boolean>()
    val loggedIn = SingleLiveEvent<User>()
    val restoreSuccess = SingleLiveEvent<Boolean>()

    /**
     * No state is kept here; reads and writes go straight to the repository.
     */
    var performLogoutFlag: Boolean
        get() = userRepository.performLogoutFlag
        set(value) { userRepository.performLogoutFlag = value }

    /**
     * Re-posts the username with null replaced by an empty string and clears invalidUserData, then
     * reports whether usernameValid currently holds true; a null mapped value counts as false.
     */
    fun validateUsername(): Boolean {
        username.postValue(username.value.orEmpty())
        invalidUserData.postValue(false)
        return usernameValid.value == true
    }

    fun login() {
        // Throws IllegalArgumentException if either field was never set.
        val usernameValue = requireNotNull(username.value)
        val passwordValue = requireNotNull(password.value)
        launch {
            // Cleared before the request starts, whatever its outcome.
            performLogoutFlag = false
            userRepository.login(usernameValue, passwordValue)
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(
                    onError = {
                        when (it) {
                            is ParseException -> {
                                // Only codes 101 and 125 raise invalidUserData; any other
                                // ParseException is dropped without logging.
                                when (it.code) {
                                    101, 125 -> {
                                        invalidUserData.postValue(true)
                                    }
                                }
                            }
                            else -> {
                                CrashlyticsLogger.log(it)
                            }
                        }
                    },
                    onSuccess = {
                        loggedIn.postValue(it)
                    }
                )
        }
    }

    fun logout() {
        // Reset first, so it happens even if the logout call fails.
        appSettingsPreferences.versionCodeLastSaved = -1
        Timber.d("logout started")
        CrashlyticsLogger.log("logout started")
        // Set directly rather than in doOnSubscribe, so both callbacks below must clear it.
        loading.postValue(true)
        launch {
            // On failure performLogoutFlag keeps its value; only completion clears it.
            userRepository.logout()
                .subscribeBy(onError = {
                    CrashlyticsLogger.log(it, "logout failed")
                    loading.postValue(false)
                }, onComplete = {
                    CrashlyticsLogger.log("logout completed")
                    performLogoutFlag = false
                    loading.postValue(false)
                })
        }
    }

    fun restorePassword() {
        // An invalid username ends the call with no request and no event.
        if (validateUsername()) {
            val usernameValue = requireNotNull(username.value)
            launch {
                userRepository.restorePassword(usernameValue)
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false) }
                    .subscribeBy(
                        onError = {
                            when (it) {
                                is ParseException -> {
                                    // Same mapping as in login: codes 101 and 125 mark invalid
                                    // data, other Parse codes are ignored.
                                    when (it.code) {
                                        101, 125 -> {
                                            invalidUserData.postValue(true)
                                        }
                                    }
                                }
                                else -> {
                                    CrashlyticsLogger.log(it)
                                }
                            }
                        },
                        onComplete = {
                            restoreSuccess.postValue(true)
                        }
                    )
            }
        }
    }

    /**
     * Like validateUsername for both fields; true only when both mapped flags currently hold true.
     */
    fun validateForm(): Boolean {
        username.postValue(username.value.orEmpty())
        password.postValue(password.value.orEmpty())
        invalidUserData.postValue(false)
        return usernameValid.value == true && passwordValid.value == true
    }
}
