/*
 * Adds permission-gated entry points to SettingsFragment as extension functions, for call log
 * tracking and for foreground and background location tracking. Each WithPermissionCheck function
 * runs the feature at once when every needed permission is already held. Otherwise it either shows
 * a rationale or asks the system, and the background variant has no rationale step. The fragment
 * must forward its permission result to onRequestPermissionsResult here. That function matches the
 * request code and calls the feature, the never-ask handler or the denial handler.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.Manifest
import permissions.dispatcher.PermissionUtils
import unnamed.LocationPermissionRequest
import unnamed.ReadPhoneStatePermissionRequest

// Request codes passed to requestPermissions and matched in onRequestPermissionsResult
private const val REQUEST_ENABLE_CALL_LOG_TRACKING = 8

private const val REQUEST_ENABLE_LOCATION_TRACKING = 9

private const val REQUEST_ENABLE_LOCATION_TRACKING_BACKGROUND = 10

private val readPhoneStatePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)


private val fineLocationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * hasSelfPermissions needs every listed permission, so holding only fine location still leads to a
 * request for both.
 */
private val backgroundLocationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

fun SettingsFragment.enableCallLogTrackingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *readPhoneStatePermissions)) {
        enableCallLogTracking()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *readPhoneStatePermissions)) {
        // The rationale handler receives a request object built for this fragment instead of the
        // system prompt being shown.
        showRationaleForReadPhoneState(ReadPhoneStatePermissionRequest(this))
    } else {
        requestPermissions(readPhoneStatePermissions, REQUEST_ENABLE_CALL_LOG_TRACKING)
    }

}

fun SettingsFragment.enableLocationTrackingAllowBackgroundWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *backgroundLocationPermissions)) {
        enableLocationTrackingAllowBackground()
    } else {
        requestPermissions(backgroundLocationPermissions, REQUEST_ENABLE_LOCATION_TRACKING_BACKGROUND)
    }

}

fun SettingsFragment.enableLocationTrackingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *fineLocationPermissions)) {
        enableLocationTracking()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *fineLocationPermissions)) {
        showRationaleForLocation(LocationPermissionRequest(this))
    } else {
        requestPermissions(fineLocationPermissions, REQUEST_ENABLE_LOCATION_TRACKING)
    }
}


/**
 * Request codes other than the three listed are ignored.
 */
fun SettingsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ENABLE_CALL_LOG_TRACKING -> {
            when {
                // True only when every entry of grantResults is granted.
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    enableCallLogTracking()
                }
                // After a denial, a false rationale flag means the system will not prompt again,
                // so the user gets the never-ask message and not the plain denial.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *readPhoneStatePermissions) -> {
                    showNeverAskForReadPhoneState()
                }
                else -> {
                    onReadPhoneStatePermissionDenied()
                }
            }
        }
        REQUEST_ENABLE_LOCATION_TRACKING -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    enableLocationTracking()
                }
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *fineLocationPermissions) -> {
                    showNeverAskForLocation()
                }
                else -> {
                    onLocationPermissionDenied()
                }
            }
        }
        REQUEST_ENABLE_LOCATION_TRACKING_BACKGROUND -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    enableLocationTrackingAllowBackground()
                }
                // The rationale check covers both fine and background location, and it is true if
                // either one still allows a rationale.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *backgroundLocationPermissions) -> {
                    showNeverAskForBackgroundLocation()
                }
                else -> {
                    onBackgroundLocationPermissionDenied()
                }
            }
        }
    }
}
