/*
 * Helpers over SharedPreferences that open a private file by name, run edits with apply or commit,
 * and store objects or lists as Gson JSON strings. Reads return null or an empty list when a key
 * is missing or holds malformed JSON.
 */
package pl.evnovel.alkyrecovery.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

fun Context.preferences(name: String): SharedPreferences {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE)
}

fun Context.preferencesEditor(name: String): SharedPreferences.Editor {
    return this.preferences(name).edit()
}

/**
 * apply is asynchronous: changes are visible in memory at once but reach disk later.
 */
fun SharedPreferences.Editor.write(
    operation: SharedPreferences.Editor.() -> Unit
) {
    operation(this)
    this.apply()
}

/**
 * commit blocks until the write finishes, and its boolean result is discarded.
 */
fun SharedPreferences.Editor.writeNow(
    operation: (SharedPreferences.Editor) -> Unit
) {
    operation(this)
    this.commit()
}

inline fun <reified T: Any?> SharedPreferences.getJsonValue(
    key: String
): T? {
    val json = this.getString(key, null) ?: return null

    return try {
        Gson().fromJson(json, T::class.java)
    } catch (jse: JsonSyntaxException) {
        null
    }
}

inline fun <reified T: Any?> SharedPreferences.Editor.putJsonValue(
    key: String,
    value: T
): SharedPreferences.Editor {
    this.putString(key, Gson().toJson(value))
    return this
}

inline fun <reified T: Any> SharedPreferences.Editor.putTypedList(
    key: String,
    value: List<T>
): SharedPreferences.Editor {
    // The anonymous TypeToken subclass keeps the reified element type, so Gson sees List<T> rather
    // than a raw list.
    val type = object : TypeToken<List<T>>() {}.type
    this.putString(key, Gson().toJson(value, type))
    return this
}

inline fun <reified T: Any> SharedPreferences.getTypedList(
    key: String
): List<T> {
    val json = this.getString(key, null)

    json?.let {
        val type = object : TypeToken<List<T>>() {}.type


        // Only JsonSyntaxException is caught, and any other failure propagates to the caller.
        return try {
            Gson().fromJson<Any>(it, type) as List<T>
        } catch (jse: JsonSyntaxException) {
            emptyList()
        }
    }
    return emptyList()
}
