/*
 * Holds the savings amount that SavingsItem passes to its layout.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

data class SavingsData(val savings: Int)
