/*
 * When invoked with an editor, puts the Boolean under "pushEnabled", which must equal
 * KEY_PUSH_ENABLED.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class PushEnabledWriter(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("pushEnabled", value)
    }
}
