/*
 * Describes one settings row: string title and drawable icon resource ids, an optional description
 * id, and an actionOnly flag that defaults to false.
 */
package pl.evnovel.alkyrecovery.fragment.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingsListItemModel(@StringRes val titleResId: Int,
                                 @DrawableRes val iconResId: Int,
                                 @StringRes val descriptionResId: Int? = null,
                                 val actionOnly: Boolean = false)
