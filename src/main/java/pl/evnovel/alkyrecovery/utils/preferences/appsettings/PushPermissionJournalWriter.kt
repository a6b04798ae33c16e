/*
 * Puts the stored Boolean under "pushPermissionJournal" on the editor; the key must match
 * KEY_PUSH_PERMISSION_JOURNAL.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class PushPermissionJournalWriter(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("pushPermissionJournal", value)
    }
}
