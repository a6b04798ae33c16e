/*
 * Abstraction over Android resource lookups, so code that needs colors, strings, plurals or avatar
 * identifiers can depend on an interface instead of a Context.
 */
package pl.evnovel.alkyrecovery.utils.resources

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourcesProvider {

    val resources: Resources
    fun getColor(@ColorRes colorId: Int): Int
    /**
     * Maps an index to a drawable resource id.
     */
    fun getGroupAvatarIdentifier(index: Int): Int

    fun getString(@StringRes stringResId: Int): String
    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String
    fun getStringArray(@ArrayRes stringResId: Int): Array<String>
    fun getQuantityString(@PluralsRes stringResId: Int, quantity: Int): String
}
