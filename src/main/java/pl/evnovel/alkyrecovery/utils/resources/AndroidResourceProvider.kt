/*
 * Wraps an Android Context so that callers get colors, strings, string arrays, plurals and
 * drawable identifiers through ResourcesProvider without touching Resources directly.
 */
package pl.evnovel.alkyrecovery.utils.resources

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat

class AndroidResourceProvider(private val context: Context) : ResourcesProvider {

    override val resources: Resources
        get() = context.resources

    override fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    override fun getGroupAvatarIdentifier(index: Int): Int {
        // Looks up a drawable by its built name, so index 3 gives avatar_group3. getIdentifier
        // returns 0 when no drawable has that name.
        return resources.getIdentifier("avatar_group$index", "drawable", context.packageName)
    }

    override fun getString(stringResId: Int): String {
        return resources.getString(stringResId)
    }

    override fun getStringArray(stringResId: Int): Array<String> {
        return resources.getStringArray(stringResId)
    }

    override fun getQuantityString(stringResId: Int, quantity: Int): String {
        // The quantity is passed twice: once to choose the plural form and once as the format
        // argument.
        return resources.getQuantityString(stringResId, quantity, quantity)
    }

    override fun getString(stringResId: Int, vararg formatArgs: Any): String {
        return resources.getString(stringResId, *formatArgs)
    }
}
