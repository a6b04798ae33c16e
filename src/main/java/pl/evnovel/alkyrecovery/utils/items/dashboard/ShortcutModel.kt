/*
 * Pairs a drawable resource for the icon with a string resource for the title.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ShortcutModel(@DrawableRes val icon: Int, @StringRes val title: Int)
