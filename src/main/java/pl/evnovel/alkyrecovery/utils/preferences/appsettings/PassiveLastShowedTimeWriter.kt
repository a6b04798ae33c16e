/*
 * Puts the stored Long under "passiveDialogLastShowedTime"; the literal must equal
 * KEY_PASSIVE_DIALOG_LAST_SHOW_TIME to be read back.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class PassiveLastShowedTimeWriter(
    private val value: Long
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putLong("passiveDialogLastShowedTime", value)
    }
}
