/*
 * Contract for stored passive-usage data: screen power state, touch and call event lists with add
 * and reset operations, the last Google Fit sync time, and per-source permission flags.
 */
package pl.evnovel.alkyrecovery.utils.preferences.passivedata

interface PassiveDataPreferences {
    var screenPowerState: Boolean
    val lastTouchTime: Long
    var lastTouchEvents: List<String>
    var callEventsList: List<String>
    var googleFitLastSyncTime: Long

    fun addTouchEvent(event: String)
    fun updateLastTouchTime()
    fun resetTouchEvents()

    fun addPhoneCall(call: String)
    fun resetCallEvents()

    var passiveStatisticGranted: Boolean

    var passiveStatisticLocationGranted: Boolean
    var passiveStatisticFitGranted: Boolean
    var passiveStatisticCallLogGranted: Boolean
}
