/*
 * Gates PassiveDataFragment's call-log and location tracking behind runtime permissions. Each
 * WithPermissionCheck function runs its action at once when the permissions are already held.
 * Otherwise it shows a rationale if the system asks for one, or it requests the permissions with
 * its own request code. onRequestPermissionsResult takes that code and the grant array back. It
 * runs the action when everything was granted, and otherwise picks a never-ask or a denied
 * callback.
 */
@file:JvmName("PassiveDataFragmentPermissionsDispatcher")

package pl.evnovel.alkyrecovery.fragment.settings

import permissions.dispatcher.PermissionUtils
import unnamed.EnableCallLogPermissionRequest
import unnamed.EnableLocationPermissionRequest

private val READ_PHONE_STATE_PERMISSIONS = arrayOf("android.permission.READ_PHONE_STATE")

/**
 * Request codes 4, 5 and 6 are distinct so onRequestPermissionsResult can tell which action a
 * result belongs to.
 */
private const val REQUEST_ENABLECALLLOGTRACKING = 4

fun PassiveDataFragment.enableCallLogTrackingWithPermissionCheck() {
  val permissionCheck = PermissionUtils.hasSelfPermissions(requireActivity(), *READ_PHONE_STATE_PERMISSIONS)
  when {
    permissionCheck -> enableCallLogTracking()
    PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_PHONE_STATE_PERMISSIONS) -> {
      showRationaleForReadPhoneState(EnableCallLogPermissionRequest(this))
    }
    else -> requestPermissions(READ_PHONE_STATE_PERMISSIONS, REQUEST_ENABLECALLLOGTRACKING)
  }
}

private val FINE_LOCATION_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION")

/**
 * Fine location is requested together with background location, and the check passes only when
 * both are held.
 */
private val BACKGROUND_LOCATION_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")

private const val REQUEST_ENABLELOCATIONTRACKING = 5

private const val REQUEST_ENABLE_BACKGROUND_LOCATION_TRACKING = 6

fun PassiveDataFragment.enableLocationTrackingAllowBackgroundWithPermissionCheck() {
  val permissionCheck = PermissionUtils.hasSelfPermissions(requireActivity(), *BACKGROUND_LOCATION_PERMISSIONS)
  when {
    // Unlike the other two checks there is no rationale branch, so a missing permission goes
    // straight to the system request.
    permissionCheck -> enableLocationTrackingAllowBackground()
    else -> requestPermissions(BACKGROUND_LOCATION_PERMISSIONS, REQUEST_ENABLE_BACKGROUND_LOCATION_TRACKING)
  }
}

fun PassiveDataFragment.enableLocationTrackingWithPermissionCheck() {
  val permissionCheck = PermissionUtils.hasSelfPermissions(requireActivity(), *FINE_LOCATION_PERMISSIONS)
  when {
    permissionCheck -> enableLocationTracking()
    PermissionUtils.shouldShowRequestPermissionRationale(this, *FINE_LOCATION_PERMISSIONS) -> {
      showRationaleForLocation(EnableLocationPermissionRequest(this))
    }
    else -> requestPermissions(FINE_LOCATION_PERMISSIONS, REQUEST_ENABLELOCATIONTRACKING)
  }
}

/**
 * Example: a call-log denial where the system still offers a rationale calls
 * onReadPhoneStatePermissionDenied. A denial where it no longer offers one, as after a permanent
 * refusal, calls showNeverAskForReadPhoneState. Unknown codes are ignored.
 */
fun PassiveDataFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_ENABLECALLLOGTRACKING -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        enableCallLogTracking()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_PHONE_STATE_PERMISSIONS)) {
          showNeverAskForReadPhoneState()
        } else {
          onReadPhoneStatePermissionDenied()
        }
      }
    }
    REQUEST_ENABLE_BACKGROUND_LOCATION_TRACKING -> {
      // verifyPermissions is true only when every entry of grantResults is granted, so a denial of
      // either permission in the fine and background pair takes the denied path.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        enableLocationTrackingAllowBackground()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *BACKGROUND_LOCATION_PERMISSIONS)) {
          showNeverAskForBackgroundLocation()
        } else {
          onBackgroundLocationPermissionDenied()
        }
      }
    }
    REQUEST_ENABLELOCATIONTRACKING -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        enableLocationTracking()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *FINE_LOCATION_PERMISSIONS)) {
          showNeverAskForLocation()
        } else {
          onLocationPermissionDenied()
        }
      }
    }
  }
}
