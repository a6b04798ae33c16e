/*
 * Backs a settings screen by seeding LiveData toggles from the stored user and two preference
 * stores, letting the screen change them, and writing changes back. The push and email master
 * switches are pushed back to false and a dialog event is raised when the user lacks the
 * communication agreement, while turning a master off clears its dependent toggles. updateUser
 * copies the toggle values onto the user and sends it through the repository, and
 * userSettingsUpdated compares the same values to detect unsaved edits. Repository calls run
 * inside launch and report success through one-shot events, while errors are only logged.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.databinding.zip
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class SettingsViewModel(
    private val userRepository: UserRepository,
    private val appSettingsPreferences: AppSettingsPreferences,
    private val passiveDataPreferences: PassiveDataPreferences,
    resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    companion object {
        val TAG = SettingsViewModel::class.java.simpleName
    }

    /**
     * These one-shot events are fired by the setters (dialog), by updateUser (saved), and by both
     * logout and deleteAccount (loggedOut).
     */
    val showCommunicationAgreementsDialog = SingleLiveEvent<Unit>()
    val userDataSaved = SingleLiveEvent<Unit>()
    val loggedOut = SingleLiveEvent<Unit>()

    /**
     * Each access calls getUser again, and nothing is cached in this class.
     */
    val user: User
        get() = userRepository.getUser()

    /**
     * True only when both the stored preference and the user's agreement are true, so a preference
     * of true with no agreement starts as false.
     */
    val pushNotificationsEnabled = MutableLiveData<Boolean>(
        appSettingsPreferences.pushNotificationsEnabled && user.communicationAgreement)
    val emailNotificationsEnabled = MutableLiveData<Boolean>(
        appSettingsPreferences.emailNotificationsEnabled && user.communicationAgreement)

    /**
     * Push permissions come straight from the user, unlike the email ones below, which are also
     * gated by a preference.
     */
    val messagePushPermission = MutableLiveData<Boolean>(user.pushPermissionMessages)
    val journalPushPermission = MutableLiveData<Boolean>(user.pushPermissionJournal)
    val summaryPushPermission = MutableLiveData<Boolean>(user.pushPermissionSummary)

    val journalEmailPermission = MutableLiveData<Boolean>(
        appSettingsPreferences.journalEmailEnabled && user.emailPermissionJournal)
    val summaryEmailPermission = MutableLiveData<Boolean>(
        appSettingsPreferences.summaryEmailEnabled && user.emailPermissionSummary)

    val journalReminderEveningTime = MutableLiveData<DateTime>(user.journalReminderEveningTime)
    val journalReminderMorningTime = MutableLiveData<DateTime>(user.journalReminderMorningTime)

    val passiveDataEnabled = MutableLiveData<Boolean>(passiveDataPreferences.passiveStatisticGranted)
    val passiveDataFitEnabled = MutableLiveData<Boolean>(passiveDataPreferences.passiveStatisticFitGranted)
    val passiveDataLocationEnabled = MutableLiveData<Boolean>(passiveDataPreferences.passiveStatisticLocationGranted)
    val passiveDataCallLogEnabled = MutableLiveData<Boolean>(passiveDataPreferences.passiveStatisticCallLogGranted)

    /**
     * Reminder times are enabled while either master switch is on: push false and email true gives
     * true.
     */
    val journalReminderTimeEnabled: LiveData<Boolean> = zip(pushNotificationsEnabled, emailNotificationsEnabled) { push, email ->
        push || email
    }

    /**
     * Built once at construction from fixed arguments passed to the version string resource.
     */
    val appVersion: LiveData<String> = MutableLiveData<String>(resourcesProvider.getString(R.string.version,
        "1.0.17", 20, "24.04.2020"))

    /**
     * Only ever posted with true, and a failed request posts nothing.
     */
    val newTermsAccepted = SingleLiveEvent<Boolean>()

    fun acceptNewTerms() {
        launch {
            userRepository.acceptUserRegulations()
                .subscribeBy(
                    onError = { CrashlyticsLogger.log(it, "error accepting new terms") },
                    onComplete = { newTermsAccepted.postValue(true) }
                )
        }
    }

    fun deleteAccount() {
        launch {
            userRepository.deleteAccount()
                .subscribeBy(
                    onError = { CrashlyticsLogger.log(it, "deleteAccount") },
                    onComplete = {
                        loggedOut.call()
                    }
                )
        }
    }

    /**
     * Returns true only when both stored reminder times equal the current LiveData values as
     * instants, so the same moment in different zones counts as equal.
     */
    fun journalReminderTimeUpdated(): Boolean {
        return user.journalReminderEveningTime.toInstant().isEqual(journalReminderEveningTime.value?.toInstant()) &&
                user.journalReminderMorningTime.toInstant().isEqual(journalReminderMorningTime.value?.toInstant())
    }

    fun logout() {
        // Reset synchronously before the logout request, so it is cleared even if that request
        // fails.
        appSettingsPreferences.versionCodeLastSaved = -1

        launch {
            userRepository.logout()
                .subscribeBy(
                    onError = { CrashlyticsLogger.log(it, "logout") },
                    onComplete = {
                        loggedOut.call()
                    }
                )
        }
    }

    /**
     * Without the agreement, an attempt to enable posts false to revert the switch and leaves the
     * preference untouched. Disabling clears both email permissions only in LiveData, so the user
     * changes only when updateUser runs. Enabling does not restore them.
     */
    fun setEmailNotificationsEnabled(enabled: Boolean) {
        if (!user.communicationAgreement && enabled) {
            emailNotificationsEnabled.postValue(false)
            showCommunicationAgreementsDialog.call()
        } else {
            appSettingsPreferences.emailNotificationsEnabled = enabled

            if (!enabled) {
                journalEmailPermission.postValue(false)
                summaryEmailPermission.postValue(false)
            }
        }
    }

    /**
     * Turning collection off clears the three sub-preferences and their LiveData. The master
     * LiveData itself is not posted here.
     */
    fun setPassiveDataCollectionEnabled(passiveDataEnabled: Boolean) {
        passiveDataPreferences.passiveStatisticGranted = passiveDataEnabled
        if (!passiveDataEnabled) {
            passiveDataPreferences.passiveStatisticFitGranted = false
            passiveDataPreferences.passiveStatisticLocationGranted = false
            passiveDataPreferences.passiveStatisticCallLogGranted = false
            passiveDataFitEnabled.postValue(false)
            passiveDataLocationEnabled.postValue(false)
            passiveDataCallLogEnabled.postValue(false)
        }
    }

    /**
     * This mirrors setEmailNotificationsEnabled but clears the three push permissions.
     */
    fun setPushNotificationsEnabled(enabled: Boolean) {
        if (!user.communicationAgreement && enabled) {
            pushNotificationsEnabled.postValue(false)
            showCommunicationAgreementsDialog.call()
        } else {
            appSettingsPreferences.pushNotificationsEnabled = enabled

            if (!enabled) {
                messagePushPermission.postValue(false)
                journalPushPermission.postValue(false)
                summaryPushPermission.postValue(false)
            }
        }
    }

    /**
     * Each !! needs a non-null LiveData value, which construction seeds. A postValue made just
     * before this call may not yet show in value, because postValue delivers later on the main
     * thread.
     */
    fun updateUser() {
        user.pushPermissionMessages = messagePushPermission.value!!
        user.pushPermissionJournal = journalPushPermission.value!!
        user.pushPermissionSummary = summaryPushPermission.value!!

        user.emailPermissionJournal = journalEmailPermission.value!!
        user.emailPermissionSummary = summaryEmailPermission.value!!

        user.journalReminderEveningTime = journalReminderEveningTime.value!!
        user.journalReminderMorningTime = journalReminderMorningTime.value!!

        launch {
            userRepository.updateUser(user).subscribeBy(
                onError = { CrashlyticsLogger.log(it, "updateUser") },
                onComplete = {
                    userDataSaved.call()
                }
            )
        }
    }

    // True as soon as any of the checks below fails
    fun userSettingsUpdated(): Boolean {
        // All entries are built eagerly, so journalReminderTimeUpdated always runs. For a
        // therapist the first entry is false, so this returns true regardless. Otherwise, for
        // example, a changed summary push toggle makes its entry false and the result true.
        return listOf(
            !user.isTherapist,
            user.pushPermissionMessages == messagePushPermission.value,
            user.pushPermissionJournal == journalPushPermission.value,
            user.pushPermissionSummary == summaryPushPermission.value,
            user.emailPermissionJournal == journalEmailPermission.value,
            user.emailPermissionSummary == summaryEmailPermission.value,
            journalReminderTimeUpdated()
        ).any { !it }
    }
}
