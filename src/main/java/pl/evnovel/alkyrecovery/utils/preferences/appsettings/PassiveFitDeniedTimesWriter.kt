/*
 * Puts the stored Int under "passiveDashboardFitDeniedTimes"; the literal must equal
 * KEY_PASSIVE_DASHBOARD_FIT_DENIED_TIMES to be read back.
 */
package pl.evnovel.alkyrecovery.utils.preferences.appsettings

import android.content.SharedPreferences

class PassiveFitDeniedTimesWriter(
    private val value: Int
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("passiveDashboardFitDeniedTimes", value)
    }
}
