/*
 * Persists the survey score in its own SharedPreferences file named by PREFS. The getter reads it
 * straight from the file. The setter writes it through the shared write helper, using an editor
 * obtained once at construction.
 */
package pl.evnovel.alkyrecovery.utils.preferences.parse

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import pl.evnovel.alkyrecovery.utils.preferences.preferences
import pl.evnovel.alkyrecovery.utils.preferences.preferencesEditor
import pl.evnovel.alkyrecovery.utils.preferences.write

@Keep
class ParseDataPreferencesImp(context: Context) : ParseDataPreferences {

    private val preferences: SharedPreferences = context.preferences(PREFS)
    private val preferencesEditor: SharedPreferences.Editor = context.preferencesEditor(PREFS)

    /**
     * Reads -1 when nothing has been saved yet, so callers can tell an unset score from a stored
     * zero.
     */
    override var surveyScore: Int
        get() = preferences.getInt(KEY_SURVEY_SCORE, -1)
        set(value) = preferencesEditor.write {
            putInt(KEY_SURVEY_SCORE, value)
        }

    companion object {
        const val PREFS = "parse_data"
        const val KEY_SURVEY_SCORE = "surveyScore"
    }
}
