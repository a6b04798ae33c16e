/*
 * Puts the stored Int under "version_code_last_saved"; the literal must equal
 * KEY_VERSION_CODE_LAST_SAVED to be read back.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class VersionCodeLastSavedWriter(
    private val value: Int
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("version_code_last_saved", value)
    }
}
