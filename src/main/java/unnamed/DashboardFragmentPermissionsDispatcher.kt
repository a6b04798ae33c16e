@file:JvmName("DashboardFragmentPermissionsDispatcher")

package unnamed

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import pl.evnovel.alkyrecovery.fragment.DashboardFragment

/**
 * Permission checks for DashboardFragment's annotated methods (the hand-written form of the
 * PermissionsDispatcher output). Each request code is shared by the first request and the
 * rationale's proceed(); the codes must stay distinct, because the result is routed by code alone.
 */
private const val REQUEST_ENABLECALLLOGTRACKING = 11
private const val REQUEST_ENABLELOCATIONTRACKING = 12
private const val REQUEST_ENABLELOCATIONTRACKINGALLOWBACKGROUND = 13

private val READ_PHONE_STATE_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)
private val FINE_LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
private val BACKGROUND_LOCATION_PERMISSIONS =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

fun DashboardFragment.enableCallLogTrackingWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *READ_PHONE_STATE_PERMISSIONS) -> enableCallLogTracking()
        PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_PHONE_STATE_PERMISSIONS) ->
            showRationaleForReadPhoneState(DashboardPermissionRequest(this, READ_PHONE_STATE_PERMISSIONS, REQUEST_ENABLECALLLOGTRACKING) {
                it.onReadPhoneStatePermissionDenied()
            })
        else -> requestPermissions(READ_PHONE_STATE_PERMISSIONS, REQUEST_ENABLECALLLOGTRACKING)
    }
}

fun DashboardFragment.enableLocationTrackingWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *FINE_LOCATION_PERMISSIONS) -> enableLocationTracking()
        PermissionUtils.shouldShowRequestPermissionRationale(this, *FINE_LOCATION_PERMISSIONS) ->
            showRationaleForLocation(DashboardPermissionRequest(this, FINE_LOCATION_PERMISSIONS, REQUEST_ENABLELOCATIONTRACKING) {
                it.onLocationPermissionDenied()
            })
        else -> requestPermissions(FINE_LOCATION_PERMISSIONS, REQUEST_ENABLELOCATIONTRACKING)
    }
}

/**
 * Fine and background location together (Android Q and later); both must be granted.
 */
fun DashboardFragment.enableLocationTrackingAllowBackgroundWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *BACKGROUND_LOCATION_PERMISSIONS) ->
            enableLocationTrackingAllowBackground()
        PermissionUtils.shouldShowRequestPermissionRationale(this, *BACKGROUND_LOCATION_PERMISSIONS) ->
            showBackgroundLocationRationale(DashboardPermissionRequest(this, BACKGROUND_LOCATION_PERMISSIONS, REQUEST_ENABLELOCATIONTRACKINGALLOWBACKGROUND) {
                it.onBackgroundLocationPermissionDenied()
            })
        else -> requestPermissions(BACKGROUND_LOCATION_PERMISSIONS, REQUEST_ENABLELOCATIONTRACKINGALLOWBACKGROUND)
    }
}

/**
 * The fragment forwards its onRequestPermissionsResult here. A full grant runs the action; a
 * denial with no rationale to show counts as "never ask again"; unknown codes are ignored.
 */
fun DashboardFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ENABLECALLLOGTRACKING -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> enableCallLogTracking()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_PHONE_STATE_PERMISSIONS) -> showNeverAskForReadPhoneState()
            else -> onReadPhoneStatePermissionDenied()
        }
        REQUEST_ENABLELOCATIONTRACKING -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> enableLocationTracking()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *FINE_LOCATION_PERMISSIONS) -> showNeverAskForLocation()
            else -> onLocationPermissionDenied()
        }
        REQUEST_ENABLELOCATIONTRACKINGALLOWBACKGROUND -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> enableLocationTrackingAllowBackground()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *BACKGROUND_LOCATION_PERMISSIONS) -> showNeverAskForBackgroundLocation()
            else -> onBackgroundLocationPermissionDenied()
        }
    }
}

/**
 * proceed() repeats the system request with the same code; cancel() reports a denial.
 */
private class DashboardPermissionRequest(
    private val target: DashboardFragment,
    private val permissions: Array<String>,
    private val requestCode: Int,
    private val onCancel: (DashboardFragment) -> Unit
) : PermissionRequest {

    override fun proceed() {
        target.requestPermissions(permissions, requestCode)
    }

    override fun cancel() {
        onCancel(target)
    }
}
