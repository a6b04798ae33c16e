package pl.evnovel.alkyrecovery.utils

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.annotation.RequiresApi
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.CameraCapturer.CameraSource
import com.twilio.video.VideoCapturer
import tvi.webrtc.Camera2Enumerator

/**
 * Wraps either a Camera1 based [CameraCapturer] or a [Camera2Capturer].
 * Camera2Capturer is used when the device supports it and runs API 21 or newer,
 * otherwise CameraCapturer is used.
 */
class CameraCapturerCompat {

    private var frontCameraPair: Pair<CameraCapturer.CameraSource, String>? = null
    private var backCameraPair: Pair<CameraCapturer.CameraSource, String>? = null

    /* Class members for Camera1 API usage */
    private var camera1Capturer: CameraCapturer? = null

    /* Class members for Camera2 API usage */
    private var camera2Capturer: Camera2Capturer? = null
    /**
     * Set only on the Camera2 path and read by isCameraUsable.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private var cameraManager: CameraManager? = null

    /* Class members for common code */
    private val tag = "CameraCapturerCompat"

    /**
     * Initializes a new CameraCapturer by camera source. Valid camera sources
     * are [CameraSource.FRONT_CAMERA] and [CameraSource.BACK_CAMERA].
     *
     * @param context Context from which to get camera services.
     * @param cameraSource Camera source type to use for this capturer.
     */
    constructor(context: Context, cameraSource: CameraSource) {

        when {
            // Camera2 is used only when the device supports it and the API level is 21 or higher;
            // otherwise the Camera1 capturer is built.
            Camera2Capturer.isSupported(context) && isCamera2ApiLevel() ->
                {
                    // The manager must be set before enumerateCameras, because isCameraUsable
                    // reads camera characteristics through it. With a null manager every camera is
                    // rejected.
                    cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
                    enumerateCameras(context)
                    // Relies on enumerateCameras having filled the camera pairs; the id is chosen
                    // from them.
                    if (frontCameraPair == null) camera1Capturer = CameraCapturer(context, cameraSource)
                    else camera2Capturer = Camera2Capturer(context, getCameraIdFor(cameraSource), camera2Listener)
                }
            else -> camera1Capturer = CameraCapturer(context, cameraSource)
        }
    }

    /**
     * Gets the current camera source used by this capturer.
     *
     * @return [CameraSource] currently used by this capturer.
     */
    fun getCameraSource(): CameraSource {
        // On Camera2 the source is derived from the camera id: the front camera id maps to
        // FRONT_CAMERA and any other id maps to back.
        return if (isCamera1Active()) camera1Capturer!!.cameraSource else camera2Capturer!!.cameraId.getCameraSourceFor()
    }

    /**
     * Returns the video capturer.
     *
     * @return [VideoCapturer] capturer (CameraCapturer or Camera2Capturer).
     */

    fun getVideoCapturer(): VideoCapturer {
        return if (isCamera1Active()) camera1Capturer!! else camera2Capturer!!
    }


    /**
     * Switches between the front and the back camera.
     */
    fun switchCamera() {
        if (isCamera1Active()) {
            camera1Capturer!!.switchCamera()
        } else {
            val currentCameraId = camera2Capturer!!.cameraId
            val nextCameraId: String
            // Switches to the stored id of the opposite facing.
            nextCameraId = if (currentCameraId
                    .getCameraSourceFor() === CameraSource.FRONT_CAMERA) {
                backCameraPair!!.second
            } else {
                frontCameraPair!!.second
            }
            camera2Capturer!!.switchCamera(nextCameraId)
        }
    }

    /**
     * This is initialized along with the other properties before the constructor body runs, so it
     * is set when passed to Camera2Capturer. It only logs.
     */
    private val camera2Listener = object : Camera2Capturer.Listener {
        override fun onFirstFrameAvailable() {
            Log.i(tag, "onFirstFrameAvailable")
        }

        override fun onCameraSwitched(newCameraId: String) {
            Log.i(tag, "onCameraSwitched: newCameraId = $newCameraId")
        }

        override fun onError(camera2CapturerException: Camera2Capturer.Exception) {
            Log.e(tag, camera2CapturerException.toString())
        }
    }

    /* Internal helper methods */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun enumerateCameras(context: Context) {
        val camera2Enumerator = Camera2Enumerator(context)
        val deviceNames = camera2Enumerator.deviceNames
        // When several usable cameras share a facing, the last one enumerated is kept.
        for (cameraId in deviceNames) {
            if (isCameraUsable(cameraId)) {
                if (camera2Enumerator.isFrontFacing(cameraId)) {
                    frontCameraPair = Pair(CameraSource.FRONT_CAMERA, cameraId)
                }
                if (camera2Enumerator.isBackFacing(cameraId)) {
                    backCameraPair = Pair(CameraSource.BACK_CAMERA, cameraId)
                }
            }
        }
    }

    /**
     * The constructor sets exactly one capturer, so a non-null Camera1 capturer means the Camera1
     * path is active.
     */
    private fun isCamera1Active() = camera1Capturer != null

    private fun isCamera2ApiLevel() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isCameraUsable(cameraId: String): Boolean {
        var streamConfigMap: StreamConfigurationMap? = null
        var characteristics: CameraCharacteristics? = null
        try {
            // A camera whose characteristics cannot be read is treated as unusable.
            characteristics = cameraManager?.getCameraCharacteristics(cameraId)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        streamConfigMap = characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

        // ImageFormat.PRIVATE needs API 23, so below that level every camera is rejected.
        val isSuccessfullyRead = streamConfigMap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && streamConfigMap.isOutputSupportedFor(ImageFormat.PRIVATE)
        // A missing arrangement defaults to -1, which matches neither value. Below API 29 no
        // camera counts as monochrome.
        val isMonochromatic = (characteristics?.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT) ?: -1)
                .let { Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ( it == CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_MONO  || it == CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR)}
        return isSuccessfullyRead && !isMonochromatic
    }

    /**
     * Any source other than the front pair's source returns the back camera id.
     */
    private fun getCameraIdFor(source: CameraSource) = if (frontCameraPair!!.first == source ) frontCameraPair!!.second else backCameraPair!!.second

    private fun String.getCameraSourceFor(): CameraSource {
        return when (frontCameraPair!!.second) {
            this -> frontCameraPair!!.first
            else -> backCameraPair!!.first
        }
    }
}
