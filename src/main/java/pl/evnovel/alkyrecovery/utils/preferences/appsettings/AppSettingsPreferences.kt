/*
 * Declares the app settings kept as mutable properties: notification toggles, push permission
 * flags, the last saved version code, and a counter and timestamp for dashboard permission
 * prompts.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

interface AppSettingsPreferences {
    var pushNotificationsEnabled: Boolean
    var emailNotificationsEnabled: Boolean
    var journalEmailEnabled: Boolean
    var summaryEmailEnabled: Boolean
    var versionCodeLastSaved: Int
    var pushPermissionJournal: Boolean
    var pushPermissionSummary: Boolean
    var pushPermissionMessages: Boolean
    var dashboardPassiveFitPermissionDeniedTimes: Int
    var dashboardPassivePermissionsLastShowedTime: Long
}
