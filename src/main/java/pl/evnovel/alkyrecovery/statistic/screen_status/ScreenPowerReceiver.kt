/*
 * Keeps PassiveDataPreferences.screenPowerState in step with the screen turning on and off while a
 * given activity is in the foreground. initWithActivity ties one receiver instance to the
 * activity's lifecycle. On each resume it registers for the screen on and off broadcasts if
 * passive statistics are granted, and on each pause it unregisters.
 */
package pl.evnovel.alkyrecovery.statistic.screen_status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences

class ScreenPowerReceiver : BroadcastReceiver(), KoinComponent {

    private val passiveDataPreferences by inject<PassiveDataPreferences>()

    /**
     * Any other action, or a null intent, leaves the stored state untouched.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> passiveDataPreferences.screenPowerState = false
            Intent.ACTION_SCREEN_ON -> passiveDataPreferences.screenPowerState = true
        }
    }

    companion object {

        fun initWithActivity(activity: FragmentActivity) {
            val screenPowerReceiver = ScreenPowerReceiver()

            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // When permission is not granted nothing is registered, which is why onPause
                    // has to tolerate a receiver that is not registered.
                    if (screenPowerReceiver.passiveDataPreferences.passiveStatisticGranted) {
                        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
                        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
                        activity.registerReceiver(screenPowerReceiver, intentFilter)
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    try {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered, as after a resume without permission.
                        activity.unregisterReceiver(screenPowerReceiver)
                    } catch (e: IllegalArgumentException) {
                        //ignore
                    }
                }
            })
        }
    }
}
