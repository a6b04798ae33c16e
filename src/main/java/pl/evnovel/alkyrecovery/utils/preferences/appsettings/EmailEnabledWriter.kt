/*
 * When invoked with an editor, puts the Boolean under "emailEnabled", which must equal
 * KEY_EMAIL_ENABLED.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class EmailEnabledWriter(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("emailEnabled", value)
    }
}
