/*
 * Stores passive-data consent flags, a fitness sync time, the screen state and call and touch
 * event logs in one SharedPreferences file named by PREFS. Each getter reads the value straight
 * from the preferences object with its own default, and each setter or mutator goes through the
 * shared editor's write block. Event logs are kept as JSON string arrays; appending reads the
 * whole list, adds one item and writes the full array back. addTouchEvent also stamps the last
 * touch time in the same write, and lastTouchTime reads it later.
 */
package pl.evnovel.alkyrecovery.utils.preferences.passivedata

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import pl.evnovel.alkyrecovery.utils.preferences.preferences
import pl.evnovel.alkyrecovery.utils.preferences.preferencesEditor
import pl.evnovel.alkyrecovery.utils.preferences.write

@Keep
class PassiveDataPreferencesImpl(context: Context) : PassiveDataPreferences {

    /**
     * These keys are the only link to stored data; renaming one leaves the old value unreachable,
     * and the getter then returns its default.
     */
    companion object {
        const val PREFS = "PASSIVE_DATA_PREFS"

        const val KEY_PASSIVE_STATISTIC_GRANTED = "PASSIVE_STATISTIC_GRANTED"
        const val KEY_PASSIVE_STATISTIC_FIT_GRANTED = "PASSIVE_STATISTIC_FIT_GRANTED"
        const val KEY_PASSIVE_STATISTIC_CALL_LOG_GRANTED = "PASSIVE_STATISTIC_CALL_LOG_GRANTED"
        const val KEY_PASSIVE_STATISTIC_LOCATION_GRANTED = "PASSIVE_STATISTIC_LOCATION_GRANTED"
        const val KEY_GOOGLE_FIT_LAST_SYNC_TIME = "GOOGLE_FIT_LAST_SYNC_TIME"
        const val KEY_CALL_EVENTS = "CALL_EVENTS"
        const val KEY_TOUCH_EVENTS = "TOUCH_EVENTS"
        const val KEY_SCREEN_POWER_STATE = "SCREEN_POWER_STATE"
        const val KEY_LAST_TOUCH_TIME = "LAST_TOUCH_TIME"
    }

    /**
     * The reader and one editor are created once per instance, and every setter and mutator below
     * reuses that same editor.
     */
    private val preferences: SharedPreferences = context.preferences(PREFS)
    private val preferencesEditor = context.preferencesEditor(PREFS)

    override var passiveStatisticGranted: Boolean
        get() = preferences.getBoolean(KEY_PASSIVE_STATISTIC_GRANTED, false)
        set(value) {
            preferencesEditor.write {
                putBoolean(KEY_PASSIVE_STATISTIC_GRANTED, value)
            }
        }

    override var passiveStatisticFitGranted: Boolean
        get() = preferences.getBoolean(KEY_PASSIVE_STATISTIC_FIT_GRANTED, false)
        set(value) {
            preferencesEditor.write {
                putBoolean(KEY_PASSIVE_STATISTIC_FIT_GRANTED, value)
            }
        }

    override var passiveStatisticCallLogGranted: Boolean
        get() = preferences.getBoolean(KEY_PASSIVE_STATISTIC_CALL_LOG_GRANTED, false)
        set(value) {
            preferencesEditor.write {
                putBoolean(KEY_PASSIVE_STATISTIC_CALL_LOG_GRANTED, value)
            }
        }

    override var passiveStatisticLocationGranted: Boolean
        get() = preferences.getBoolean(KEY_PASSIVE_STATISTIC_LOCATION_GRANTED, false)
        set(value) {
            preferencesEditor.write {
                putBoolean(KEY_PASSIVE_STATISTIC_LOCATION_GRANTED, value)
            }
        }

    /**
     * Reads 0 until a sync time has been written.
     */
    override var googleFitLastSyncTime: Long
        get() = preferences.getLong(KEY_GOOGLE_FIT_LAST_SYNC_TIME, 0L)
        set(value) {
            preferencesEditor.write {
                putLong(KEY_GOOGLE_FIT_LAST_SYNC_TIME, value)
            }
        }

    /**
     * Unlike the consent flags, this defaults to true when never written.
     */
    override var screenPowerState: Boolean
        get() = preferences.getBoolean(KEY_SCREEN_POWER_STATE, true)
        set(value) {
            preferencesEditor.write {
                putBoolean(KEY_SCREEN_POWER_STATE, value)
            }
        }

    /**
     * Rebuilds the whole log on each call: for example, stored ["a"] plus "b" is saved as
     * ["a","b"]. Duplicates are kept, and the cost grows with the list length.
     */
    override fun addPhoneCall(call: String) {
        preferencesEditor.write {
            putList(KEY_CALL_EVENTS, callEventsList + call)
        }
    }

    override var callEventsList: List<String>
        get() = preferences.getList(KEY_CALL_EVENTS)
        set(value) {
            preferencesEditor.write {
                putList(KEY_CALL_EVENTS, value)
            }
        }

    /**
     * Removing the key makes callEventsList read as empty through getList's missing-value path.
     */
    override fun resetCallEvents() {
        preferencesEditor.write {
            remove(KEY_CALL_EVENTS)
        }
    }

    override var lastTouchEvents: List<String>
        get() = preferences.getList(KEY_TOUCH_EVENTS)
        set(value) {
            preferencesEditor.write {
                putList(KEY_TOUCH_EVENTS, value)
            }
        }

    override fun resetTouchEvents() {
        preferencesEditor.write {
            remove(KEY_TOUCH_EVENTS)
        }
    }

    override fun updateLastTouchTime() {
        preferencesEditor.write {
            putLong(KEY_LAST_TOUCH_TIME, System.currentTimeMillis())
        }
    }

    /**
     * With nothing stored, this returns the current time minus 200 ms, so it reads as touched 200
     * ms ago and the value moves with each read.
     */
    override val lastTouchTime: Long
        get() = preferences.getLong(KEY_LAST_TOUCH_TIME, System.currentTimeMillis().minus(200))

    /**
     * The appended list and the new timestamp go into one write block, so callers do not also need
     * updateLastTouchTime.
     */
    override fun addTouchEvent(event: String) {
        preferencesEditor.write {
            putList(KEY_TOUCH_EVENTS, lastTouchEvents + event)
            putLong(KEY_LAST_TOUCH_TIME, System.currentTimeMillis())
        }
    }

    // Lists are stored as JSON; a missing or malformed value reads as an empty list.
    private fun SharedPreferences.getList(key: String): List<String> {
        val json = getString(key, null) ?: return emptyList()
        // The anonymous TypeToken subclass keeps the generic type List<String> at run time, so
        // Gson knows what to build.
        val type = object : TypeToken<List<String>>() {}.type
        return try {
            Gson().fromJson<Any>(json, type) as List<String>
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }

    private fun SharedPreferences.Editor.putList(key: String, list: List<String>) {
        val type = object : TypeToken<List<String>>() {}.type
        // For example, listOf("x","y") is stored as the string ["x","y"], which getList parses
        // back.
        putString(key, Gson().toJson(list, type))
    }
}
