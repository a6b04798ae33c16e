/*
 * Runs createAudioAndVideoTracks on VideoFragment only when both microphone and camera permissions
 * are held, otherwise requesting both together. Unlike the location flow, it shows no rationale
 * before requesting. The fragment must forward its permission result here. A grant creates the
 * tracks, and a refusal goes to the never-ask or denied callback.
 */
@file:JvmName("VideoFragmentPermissionsDispatcher")

package pl.evnovel.alkyrecovery.fragment.profile

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CREATEAUDIOANDVIDEOTRACKS = 11

private val VIDEO_PERMISSIONS = arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)

fun VideoFragment.createAudioAndVideoTracksWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *VIDEO_PERMISSIONS)) {
        createAudioAndVideoTracks()
    } else {
        requestPermissions(VIDEO_PERMISSIONS, REQUEST_CREATEAUDIOANDVIDEOTRACKS)
    }
}


fun VideoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CREATEAUDIOANDVIDEOTRACKS -> {
            // Tracks are created only if every requested permission was granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                createAudioAndVideoTracks()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *VIDEO_PERMISSIONS)) {
                onPersmissionMicNeverAsk()
            } else {
                onMicDenied()
            }
        }
        else -> {
        }
    }
}
