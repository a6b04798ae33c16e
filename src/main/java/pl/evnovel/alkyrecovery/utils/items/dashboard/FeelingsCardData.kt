/*
 * State for one feelings card: a filled flag, a mutable error flag, and a position that defaults
 * to -1.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

data class FeelingsCardData(val filled: Boolean, var error: Boolean, var itemPosition: Int = -1)
