/*
 * Keeps app settings in one SharedPreferences file named by PREFS: notification flags, push
 * permission flags, a denial counter, a timestamp and the last saved version code. Each getter
 * reads its key straight from preferences with a fixed default. Each setter builds a one-key
 * writer object and passes it to the write helper together with the editor created once at
 * construction. Reads and writes meet only through matching key strings.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import pl.evnovel.alkyrecovery.utils.preferences.preferences
import pl.evnovel.alkyrecovery.utils.preferences.preferencesEditor
import pl.evnovel.alkyrecovery.utils.preferences.write

@Keep
class AppSettingsPreferencesImpl(context: Context) : AppSettingsPreferences {

    /**
     * Key names are repeated as string literals inside the writer classes. A key renamed here must
     * be renamed in its writer too, or setters will store a key that getters never read.
     */
    companion object {
        const val PREFS = "app_settings"

        const val KEY_PUSH_PERMISSION_SUMMARY = "pushPermissionSummary"
        const val KEY_PUSH_PERMISSION_MESSAGES = "pushPermissionMessages"
        const val KEY_PUSH_PERMISSION_JOURNAL = "pushPermissionJournal"
        const val KEY_PUSH_ENABLED = "pushEnabled"
        const val KEY_SUMMARY_PUSH_ENABLED = "summaryPushEnabled"
        const val KEY_SUMMARY_EMAIL_ENABLED = "summaryEmailEnabled"
        const val KEY_EMAIL_ENABLED = "emailEnabled"
        const val KEY_JOURNAL_EMAIL_ENABLED = "journalEmailEnabled"

        const val KEY_PASSIVE_DASHBOARD_FIT_DENIED_TIMES = "passiveDashboardFitDeniedTimes"
        const val KEY_PASSIVE_DIALOG_LAST_SHOW_TIME = "passiveDialogLastShowedTime"

        const val KEY_VERSION_CODE_LAST_SAVED = "version_code_last_saved"
    }

    /**
     * Both the reader and the editor are obtained once per instance from the same PREFS name, so
     * all getters and setters share one file.
     */
    private val preferences: SharedPreferences = context.preferences(PREFS)
    private val preferencesEditor: SharedPreferences.Editor = context.preferencesEditor(PREFS)

    /**
     * Push and email notifications read as true until first written. Every other Boolean here
     * reads as false when its key is absent.
     */
    override var pushNotificationsEnabled: Boolean
        get() = preferences.getBoolean(KEY_PUSH_ENABLED, true)
        set(value) = preferencesEditor.write(PushEnabledWriter(value))

    override var emailNotificationsEnabled: Boolean
        get() = preferences.getBoolean(KEY_EMAIL_ENABLED, true)
        set(value) = preferencesEditor.write(EmailEnabledWriter(value))

    override var journalEmailEnabled: Boolean
        get() = preferences.getBoolean(KEY_JOURNAL_EMAIL_ENABLED, false)
        set(value) = preferencesEditor.write(JournalEmailEnabledWriter(value))

    override var pushPermissionSummary: Boolean
        get() = preferences.getBoolean(KEY_PUSH_PERMISSION_SUMMARY, false)
        set(value) = preferencesEditor.write(PushPermissionSummaryWriter(value))

    override var pushPermissionMessages: Boolean
        get() = preferences.getBoolean(KEY_PUSH_PERMISSION_MESSAGES, false)
        set(value) = preferencesEditor.write(PushPermissionMessagesWriter(value))

    override var pushPermissionJournal: Boolean
        get() = preferences.getBoolean(KEY_PUSH_PERMISSION_JOURNAL, false)
        set(value) = preferencesEditor.write(PushPermissionJournalWriter(value))

    override var summaryEmailEnabled: Boolean
        get() = preferences.getBoolean(KEY_SUMMARY_EMAIL_ENABLED, false)
        set(value) = preferencesEditor.write(SummaryEmailEnabledWriter(value))

    /**
     * When absent, the counter reads as 0 and the timestamp as 0L, so a new install starts with
     * zero denials and a zero last-shown time.
     */
    override var dashboardPassiveFitPermissionDeniedTimes: Int
        get() = preferences.getInt(KEY_PASSIVE_DASHBOARD_FIT_DENIED_TIMES, 0)
        set(value) = preferencesEditor.write(PassiveFitDeniedTimesWriter(value))

    override var dashboardPassivePermissionsLastShowedTime: Long
        get() = preferences.getLong(KEY_PASSIVE_DIALOG_LAST_SHOW_TIME, 0)
        set(value) = preferencesEditor.write(PassiveLastShowedTimeWriter(value))

    /**
     * Reads -1 when the key has never been written, so callers can tell an unset value apart from
     * any stored non-negative code.
     */
    override var versionCodeLastSaved: Int
        get() = preferences.getInt(KEY_VERSION_CODE_LAST_SAVED, -1)
        set(value) = preferencesEditor.write(VersionCodeLastSavedWriter(value))
}
