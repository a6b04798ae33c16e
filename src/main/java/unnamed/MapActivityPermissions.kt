@file:JvmName("MapActivityPermissions")

package unnamed

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import pl.evnovel.alkyrecovery.MapActivity

/**
 * Permission checks for MapActivity's annotated methods (the hand-written form of the
 * PermissionsDispatcher output). The request code is shared by the first request and the
 * rationale's proceed(), so both results take the same branch.
 */
private const val REQUEST_ENABLEMYLOCATION = 14

private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun MapActivity.enableMyLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *LOCATION_PERMISSIONS)) {
        enableMyLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
        showLocationRationale(MapActivityLocationRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_ENABLEMYLOCATION)
    }
}

/**
 * The activity forwards its onRequestPermissionsResult here. Unknown request codes are ignored.
 */
fun MapActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_ENABLEMYLOCATION) return
    when {
        PermissionUtils.verifyPermissions(*grantResults) -> enableMyLocation()
        // Denied with no rationale to show means "never ask again" was chosen.
        !PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS) -> onLocationNeverAskAgain()
        else -> onLocationPermissionDenied()
    }
}

private class MapActivityLocationRequest(private val target: MapActivity) : PermissionRequest {

    override fun proceed() {
        ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_ENABLEMYLOCATION)
    }

    override fun cancel() {
        target.onLocationPermissionDenied()
    }
}
