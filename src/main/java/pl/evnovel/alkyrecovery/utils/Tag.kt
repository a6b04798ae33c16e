package pl.evnovel.alkyrecovery.utils

import com.plumillonforge.android.chipview.Chip

/**
 * A text chip, e.g. one suggested username.
 */
class Tag(private val label: String) : Chip {
    override fun getText(): String = label
}
