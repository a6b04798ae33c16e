package unnamed

import android.Manifest
import permissions.dispatcher.PermissionRequest
import pl.evnovel.alkyrecovery.fragment.settings.PassiveDataFragment
import pl.evnovel.alkyrecovery.fragment.settings.SettingsFragment

/*
 * Rationale requests for PassiveDataFragment and SettingsFragment. proceed() repeats the system
 * request with the code used by that fragment's dispatcher file (fragment/settings), so the result
 * takes the same branch there; cancel() ends it as a denial (the OnPermissionDenied method). The
 * codes are private to those files and are repeated here: 4/5 (PassiveDataFragment), 8/9
 * (SettingsFragment).
 */

private val READ_PHONE_STATE = arrayOf(Manifest.permission.READ_PHONE_STATE)
private val FINE_LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

class EnableCallLogPermissionRequest(private val target: PassiveDataFragment) : PermissionRequest {
    override fun proceed() = target.requestPermissions(READ_PHONE_STATE, 4)
    override fun cancel() = target.onReadPhoneStatePermissionDenied()
}

class EnableLocationPermissionRequest(private val target: PassiveDataFragment) : PermissionRequest {
    override fun proceed() = target.requestPermissions(FINE_LOCATION, 5)
    override fun cancel() = target.onLocationPermissionDenied()
}

class ReadPhoneStatePermissionRequest(private val target: SettingsFragment) : PermissionRequest {
    override fun proceed() = target.requestPermissions(READ_PHONE_STATE, 8)
    override fun cancel() = target.onReadPhoneStatePermissionDenied()
}

class LocationPermissionRequest(private val target: SettingsFragment) : PermissionRequest {
    override fun proceed() = target.requestPermissions(FINE_LOCATION, 9)
    override fun cancel() = target.onLocationPermissionDenied()
}
