/*
 * Runs enableMyLocation on ProfileHospitalsFragment only once fine-location permission is held. If
 * the permission is missing, it first shows a rationale when the system asks for one, otherwise it
 * requests the permission directly. The fragment must forward its permission result here so the
 * shared request code can be routed to the granted, never-ask or denied callback.
 * LocationRationaleRequest lets the rationale UI re-issue that same request.
 */
@file:JvmName("ProfileHospitalsFragmentPermissionsDispatcher")

package pl.evnovel.alkyrecovery.fragment.profile

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The request code must match in both request sites and the result handler, or results are ignored
 * by the empty else branch.
 */
private const val REQUEST_ENABLEMYLOCATION = 7

private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun ProfileHospitalsFragment.enableMyLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *LOCATION_PERMISSIONS)) {
        enableMyLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
        showRationaleForLocation(LocationRationaleRequest(this))
    } else {
        requestPermissions(LOCATION_PERMISSIONS, REQUEST_ENABLEMYLOCATION)
    }
}


fun ProfileHospitalsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ENABLEMYLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                enableMyLocation()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
                showNeverAskForLocation()
            } else {
                showDeniedForLocation()
            }
        }
        else -> {
        }
    }
}

class LocationRationaleRequest(private val target: ProfileHospitalsFragment) : PermissionRequest {

    override fun proceed() {
        target.requestPermissions(LOCATION_PERMISSIONS, REQUEST_ENABLEMYLOCATION)
    }

    override fun cancel() {       // Nothing to do
    }
}
