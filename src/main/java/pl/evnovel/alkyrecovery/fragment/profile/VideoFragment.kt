/*
 * Runs a two-way video call over Twilio Video, with the call ids taken from the fragment
 * arguments. Once the view exists, the fragment wires the buttons and observers, loads the other
 * user's profile, sets up the AudioManager and asks for camera and microphone permission; a grant
 * builds local tracks and requests a token, and the token observer connects the room. The room
 * listener attaches the remote video to therapistVideo and switches audio into call mode. onPause
 * unpublishes and releases the tracks and disconnects; onResume rebuilds them and reconnects with
 * the cached token. room, the track fields, speakerphoneOn, cameraOn and callAudioConfigured are
 * the state these steps share.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import org.koin.android.ext.android.inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentVideoBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.CameraCapturerCompat
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel
import timber.log.Timber

/**
 * PermissionsDispatcher generates createAudioAndVideoTracksWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below, and routes a grant, denial or never-ask
 * result to the annotated methods.
 */
@RuntimePermissions
class VideoFragment : BaseFragment() {

    companion object {
        const val TAG = "VideoFragment"
        const val EXTRA_USER_ID = "user_id"

        /**
         * The video id goes under the literal key "video_id" and is read back only to request the
         * token. The user id goes under EXTRA_USER_ID and is used to load the profile and to open
         * the summary screen.
         */
        fun instance(videoId: String, userId: String) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString("video_id", videoId)
                putString(EXTRA_USER_ID, userId)
            }
        }
    }

    override fun getTitle() = ""
    override fun analyticsFriendlyName() = "Video screen"

    /**
     * Koin injects the view model lazily on first access. It provides the accessToken LiveData,
     * the therapist resource, the clearingData flag and the chronometer.
     */
    val viewModel: VideoViewModel by inject()

    /**
     * Set by connectToRoom and cleared only by onDisconnected for this same instance, so a null or
     * DISCONNECTED room is what allows a new connect.
     */
    private var room: Room? = null
    /**
     * Set in onConnected. onPause uses it to unpublish, and while it is null the unpublish is
     * skipped.
     */
    private var localParticipant: LocalParticipant? = null
    /**
     * Null whenever the track has been released (onPause, onDestroyView, dismiss or back), which
     * is the signal onResume uses to rebuild it.
     */
    private var audioTrack: LocalAudioTrack? = null
    private var videoTrack: LocalVideoTrack? = null
    /**
     * Filled by the first configureAudioForCall(true) of a call and written back by
     * configureAudioForCall(false).
     */
    private var previousAudioMode: Int = 0
    private var micWasMuted: Boolean = false
    /**
     * Assigned in initAudioManager from onViewCreated, which runs before onResume and before any
     * room callback touches it.
     */
    private lateinit var audioManager: AudioManager
    private lateinit var binding: FragmentVideoBinding
    /**
     * Holds the speaker state and also the enabled flag for every new audio track, so mic and
     * speaker start and stay in step.
     */
    private var speakerphoneOn: Boolean = true
    /**
     * Passed as the enabled flag to each new video track, so a track rebuilt after a pause keeps
     * the camera on or off.
     */
    private var cameraOn: Boolean = true
    /**
     * Keeps a repeated configureAudioForCall(true), such as from onReconnected, from overwriting
     * the saved mode with the call mode it set itself.
     */
    private var callAudioConfigured: Boolean = false
    /**
     * Kept so that on API 26 and above the same request object can be abandoned.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Built on the first createVideoTrack and then reused by every rebuilt track. requireContext
     * means that first access must happen while attached.
     */
    private val cameraCapturerCompat: CameraCapturerCompat by lazy {
        CameraCapturerCompat(requireContext(), chooseCameraSource())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroyView clears this flag, and onCreateView adds it again, because a view recreated
        // from the back stack does not pass through onCreate again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Tracks are built before the token is requested because connectToRoom does nothing unless
     * both tracks exist.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun createAudioAndVideoTracks() {
        createAudioTrack()
        createVideoTrack()
        viewModel.loadTwilioToken(arguments?.getString("video_id"))
    }

    private fun createAudioTrack() {
        // context!! throws if the fragment is detached.
        audioTrack = LocalAudioTrack.create(context!!, speakerphoneOn)
    }

    private fun createVideoTrack() {
        videoTrack = LocalVideoTrack.create(
            context!!,
            cameraOn,
            cameraCapturerCompat.getVideoCapturer()
        )

        // Renders the local camera into the myVideo preview.
        videoTrack?.addRenderer(binding.myVideo)
    }

    private fun chooseCameraSource(): CameraCapturer.CameraSource {
        // The front camera is preferred; the back camera is the fallback without its own
        // availability check.
        return if (CameraCapturer.isSourceAvailable(CameraCapturer.CameraSource.FRONT_CAMERA)) {
            CameraCapturer.CameraSource.FRONT_CAMERA
        } else {
            CameraCapturer.CameraSource.BACK_CAMERA
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)

        // Checks the permissions directly, without the dispatcher, so resuming never shows the
        // dialog. It only rebuilds tracks that are already allowed.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED) {

            // On first launch with permission already granted, the tracks exist by now, so nothing
            // is rebuilt and no second token is requested. After a pause both are null and get
            // rebuilt.
            val tracksMissing = videoTrack == null
            if (tracksMissing) createVideoTrack()
            if (audioTrack == null) createAudioTrack()
            // A token that was never requested, as after a grant made in settings, is requested here.
            if (tracksMissing && viewModel.accessToken.value == null && !viewModel.clearingData) {
                viewModel.loadTwilioToken(arguments?.getString("video_id"))
            }
        }

        // After a pause, the cached token reconnects at once. On first launch the token is usually
        // still null, and the observer connects when it arrives.
        if (room == null || room!!.state == Room.State.DISCONNECTED) {
            viewModel.accessToken.value?.let { connectToRoom(it) }
        }

        // Writes the stored speaker choice back to the AudioManager on each resume.
        audioManager.isSpeakerphoneOn = speakerphoneOn
    }

    override fun onBackPressed(): Boolean {
        // Releases media, disconnects and clears the view model data before returning false.
        releaseMediaAndDisconnect()
        return false
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)
        // The tracks are usually released already in onPause, so these null-safe calls often do
        // nothing.
        audioTrack?.release()
        audioTrack = null
        videoTrack?.release()
        videoTrack = null
        room?.disconnect()
        super.onDestroyView()
    }

    override fun onPause() {
        activity?.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)
        // Unpublishes before release so the room stops sending the tracks. With no
        // localParticipant yet, the unpublish is skipped.
        videoTrack?.let { localParticipant?.unpublishTrack((it)) }
        audioTrack?.let { localParticipant?.unpublishTrack((it)) }
        videoTrack?.release()
        videoTrack = null
        audioTrack?.release()
        audioTrack = null
        // Disconnecting here leads to onDisconnected, which clears room and restores audio, while
        // onResume starts a new connection.
        room?.disconnect()
        super.onPause()
    }

    /**
     * Shared by the back handler and the dismiss button. clearData also drives the clearingData
     * flag that the token observer and onResume check.
     */
    private fun releaseMediaAndDisconnect() {
        audioTrack?.release()
        audioTrack = null
        videoTrack?.release()
        videoTrack = null
        room?.disconnect()
        // Clears the last frame left on both views, since releasing a track does not clear the
        // view.
        binding.therapistVideo.clearImage()
        binding.myVideo.clearImage()
        viewModel.clearData()
    }

    private fun initAudioManager() {
        // The cast throws if there is no activity.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = speakerphoneOn
        activity?.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)
    }

    private fun startChronometer() {
        // Runs on each remote video subscription, including one made again after a reconnect.
        viewModel.initChronometer()
    }

    private fun toggleMicAndSpeaker() {
        audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
        // Example: starting with speakerphoneOn true and the track enabled, a tap turns the
        // speaker off, disables the track and shows ic_mic_off_24px.
        speakerphoneOn = audioManager.isSpeakerphoneOn
        // As with the camera button, a null audioTrack skips the call before the !! is reached.
        // Speaker and mic flip together here, and the icon follows the speaker state. This only
        // matches the mic because both start on and a rebuilt track takes its state from
        // speakerphoneOn.
        audioTrack?.enable(!audioTrack!!.isEnabled)
        if (audioManager.isSpeakerphoneOn) {
            binding.buttonMic.setImageResource(R.drawable.ic_mic_24px)
        } else {
            binding.buttonMic.setImageResource(R.drawable.ic_mic_off_24px)
        }
    }

    private fun connectToRoom(accessToken: String) {
        // When the token arrives before the tracks exist (for example while permission is
        // pending), this is a silent no-op and onResume makes the next attempt.
        if (videoTrack != null && audioTrack != null) {
            val connectOptions = ConnectOptions.Builder(accessToken)
                .audioTracks(listOf(audioTrack!!))
                .videoTracks(listOf(videoTrack!!))
                .enableAutomaticSubscription(true)
                .build()

            // Video.connect returns the room before it is connected, so the result comes later
            // through the listener.
            room = Video.connect(context!!, connectOptions, createRoomListener())
            // The tracks are also given in ConnectOptions. The ?. chain skips this publish when
            // the room has no local participant yet.
            room?.localParticipant?.publishTrack(audioTrack!!)
            room?.localParticipant?.publishTrack(videoTrack!!)
        }
    }

    private fun createRoomListener() : Room.Listener {
        // Each connect gets a new listener object.
        return object : Room.Listener {
            override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
                Timber.tag(TAG).d("onParticipantConnected ${room.name} ${participant.identity}")
                // Participants who join after us get a listener here; those already present are
                // handled in onConnected.
                participant.setListener(createRemoteParticipantListener())            }

            override fun onReconnecting(room: Room, twilioException: TwilioException) {
                Timber.tag(TAG).d("onReconnecting ${room.name} ${twilioException.explanation}")
            }

            override fun onRecordingStarted(room: Room) {
                Timber.tag(TAG).d("onRecordingStarted ${room.name}")
            }

            override fun onRecordingStopped(room: Room) {
                Timber.tag(TAG).d("onRecordingStopped ${room.name}")
            }

            override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
                Timber.tag(TAG).d("onParticipantDisconnected ${room.name} ${participant.identity}")
            }

            override fun onConnected(room: Room) {
                Timber.tag(TAG).d("onConnected ${room.name}")
                localParticipant = room.localParticipant
                // Only the first remote participant already in the room gets a listener, which
                // matches a one-to-one call.
                room.remoteParticipants.firstOrNull()?.setListener(createRemoteParticipantListener())
                // Audio switches to call mode only once a connection exists.
                configureAudioForCall(true)
            }

            override fun onConnectFailure(room: Room, e: TwilioException) {
                Timber.tag(TAG).d("onConnectFailure ${room.name} ${e.message}")
                // Restores whatever mode and mute state are currently saved.
                configureAudioForCall(false)
            }

            override fun onReconnected(room: Room) {
                Timber.tag(TAG).d("onReconnected ${room.name}")
                // callAudioConfigured keeps the values saved before the first connect.
                configureAudioForCall(true)
            }

            override fun onDisconnected(room: Room, twilioException: TwilioException?) {
                Timber.tag(TAG).d("onDisconnected ${room.name} ${twilioException?.explanation}")
                // Compares instances so that a late callback from a room disconnected in onPause
                // cannot clear a new room opened by onResume.
                if (this@VideoFragment.room === room) {
                    localParticipant = null
                    this@VideoFragment.room = null
                    configureAudioForCall(false)
                }
            }

        }
    }

    private fun createRemoteParticipantListener(): RemoteParticipant.Listener {
        // Most callbacks here only log. The only ones that act are remote video subscribe and
        // unsubscribe.
        return object : RemoteParticipant.Listener {
            override fun onVideoTrackSubscriptionFailed(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication,
                e: TwilioException
            ) {
                Timber.tag(TAG).d("onDataTrackPublished ${participant.identity}")
            }

            override fun onDataTrackUnsubscribed(
                participant: RemoteParticipant,
                publication: RemoteDataTrackPublication,
                dataTrack: RemoteDataTrack
            ) {
                Timber.tag(TAG).d("onDataTrackPublished ${participant.identity}")
            }

            override fun onVideoTrackPublished(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication
            ) {
                Timber.tag(TAG).d("onDataTrackPublished ${participant.identity}")
            }

            override fun onVideoTrackUnpublished(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication
            ) {
                Timber.tag(TAG).d("onDataTrackPublished ${participant.identity}")
            }

            override fun onDataTrackUnpublished(
                participant: RemoteParticipant,
                publication: RemoteDataTrackPublication
            ) {
                Timber.tag(TAG).d("onDataTrackUnpublished ${participant.identity}")
            }

            override fun onVideoTrackUnsubscribed(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication,
                videoTrack: RemoteVideoTrack
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
                // Detaches the remote track from the view and clears its image, so no stale frame
                // stays on screen.
                videoTrack.removeRenderer(binding.therapistVideo)
                binding.therapistVideo.clearImage()
            }

            override fun onAudioTrackSubscriptionFailed(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication,
                e: TwilioException
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onDataTrackSubscriptionFailed(
                participant: RemoteParticipant,
                publication: RemoteDataTrackPublication,
                e: TwilioException
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackDisabled(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onDataTrackPublished(
                participant: RemoteParticipant,
                publication: RemoteDataTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onDataTrackSubscribed(
                participant: RemoteParticipant,
                publication: RemoteDataTrackPublication,
                dataTrack: RemoteDataTrack
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackEnabled(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackPublished(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onVideoTrackDisabled(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackUnpublished(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackSubscribed(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication,
                audioTrack: RemoteAudioTrack
            ) {
                Timber.tag(TAG)
                    .d( "onDataTrackPublished ${participant.identity}")
            }

            override fun onAudioTrackUnsubscribed(
                participant: RemoteParticipant,
                publication: RemoteAudioTrackPublication,
                audioTrack: RemoteAudioTrack
            ) {
                Timber.tag(TAG)
                    .d("onDataTrackPublished ${participant.identity}")
            }

            override fun onVideoTrackSubscribed(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication,
                videoTrack: RemoteVideoTrack
            ) {
                Timber.tag(TAG).d("onVideoTrackSubscribed ${participant.identity}")
                // The remote camera image is shown unmirrored.
                binding.therapistVideo.setMirror(false)
                videoTrack.addRenderer(binding.therapistVideo)
                // Starting the chronometer here means the call timer begins when remote video
                // first arrives, not when the room connects.
                startChronometer()
            }

            override fun onVideoTrackEnabled(
                participant: RemoteParticipant,
                publication: RemoteVideoTrackPublication
            ) {
                Timber.tag(TAG).d("onDataTrackPublished ${participant.identity}")
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher. It calls createAudioAndVideoTracks when
        // both permissions are granted, and otherwise the denial or never-ask handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * A denial and a permanent refusal lead to the same settings dialog.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun onMicDenied() {
        showPermissionSettingsDialog()
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun onPersmissionMicNeverAsk() {
        showPermissionSettingsDialog()
    }

    private fun showPermissionSettingsDialog() {
        // The dialog cannot be cancelled, so the user must either go to settings or leave the
        // screen. After returning from settings, onResume builds the tracks and requests the
        // token.
        MaterialDialog.Builder(requireContext())
            .title(R.string.permissions_needed)
            .theme(Theme.LIGHT)
            .content(R.string.open_settings_permission)
            .positiveText(R.string.open_settings)
            .negativeText(R.string.close)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    dialog.dismiss()
                    context?.let {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // activity!! throws if the fragment detaches between the context check and
                        // this line.
                        val uri = Uri.fromParts("package", activity!!.packageName, null)
                        intent.setData(uri)
                        it.startActivity(intent)
                    }
                }
            })
            .onNegative(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    dialog.dismiss()
                    // Closing the dialog leaves the screen through the activity's back handling.
                    activity?.onBackPressed()
                }
            })
            .cancelable(false)
            .build()
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Always releases media and clears data first. The summary screen opens only when both a
        // fragment manager and a user id exist.
        binding.dismiss.setOnClickListener {
            releaseMediaAndDisconnect()
            fragmentManager?.let {
                arguments?.getString(EXTRA_USER_ID)?.let {
                    VideoSummaryFragment.display(fragmentManager!!, it)
                }
            }
        }

        binding.buttonMic.setOnClickListener {
            toggleMicAndSpeaker()
        }

        binding.therapistVideo.setOnClickListener {
            toggleBottomPanel()
        }

        binding.buttonCamera.setOnClickListener {
            // With no track, nothing is toggled but cameraOn becomes false and the off icon shows,
            // so the next track built starts disabled.
            videoTrack?.enable(!videoTrack!!.isEnabled)
            cameraOn = videoTrack?.isEnabled == true

            if (videoTrack?.isEnabled == true) {
                binding.buttonCamera.setImageResource(R.drawable.ic_video)
                binding.myVideo.visibility = View.VISIBLE
            } else {
                binding.buttonCamera.setImageResource(R.drawable.ic_video_off)
                // INVISIBLE, unlike GONE, keeps the preview's layout space.
                binding.myVideo.visibility = View.INVISIBLE
            }
        }

        viewModel.accessToken.observe(viewLifecycleOwner, Observer<String> {
            // While data is being cleared, token updates are ignored, so dismiss or back does not
            // trigger a reconnect or an error toast.
            if (!viewModel.clearingData) {
                // A null or empty token shows an error toast instead of connecting.
                if (it.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(), getString(
                            R.string.error_occured
                        ), Toast.LENGTH_SHORT
                    ).show()
                } else if (room == null || room?.state == Room.State.DISCONNECTED) {
                    connectToRoom(it)
                }
            }
        })

        binding.therapistVideo.setMirror(false)
        viewModel.therapist.observe(viewLifecycleOwner, Observer<ApiResource<User>> {
            // Loading and error states leave the toolbar title unchanged.
            if (it.status == ApiResourceStatus.SUCCESS) {
                binding.toolbar.toolbar.title = it.data?.fullName
            }
        })

        viewModel.loadTherapist(arguments?.getString(EXTRA_USER_ID))

        // Must run before any room callback or button uses audioManager.
        initAudioManager()
        // Asks for permission last, after the observers exist, so a token requested on an
        // immediate grant is not missed.
        createAudioAndVideoTracksWithPermissionCheck()
    }

    private fun toggleBottomPanel() {
        // The panel's current visibility decides the new value, and the app bar follows it, so the
        // two always hide and show together.
        val visibility = if (binding.bottomPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.bottomPanel.visibility = visibility
        binding.toolbar.appBarLayout.visibility = visibility
    }

    /**
     * Passing true saves the current mode and mute state unless they are already saved, and passing
     * false restores them. A false
     * call is therefore only meaningful after a true call has saved the values.
     */
    private fun configureAudioForCall(enable: Boolean) {
        if (enable) {
            // Example: mode NORMAL before the call. Connect saves NORMAL and sets
            // IN_COMMUNICATION; a reconnect keeps NORMAL saved; a disconnect puts NORMAL back and
            // resets the flag.
            if (!callAudioConfigured) previousAudioMode = audioManager.mode
            requestAudioFocus()
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            if (!callAudioConfigured) micWasMuted = audioManager.isMicrophoneMute
            // The microphone is unmuted for the call, whatever its state was before.
            audioManager.isMicrophoneMute = false
            callAudioConfigured = true
        } else {
            audioManager.mode = previousAudioMode
            audioManager.isMicrophoneMute = micWasMuted
            // Focus is given up only after mode and mute have been restored.
            abandonAudioFocus()
            callAudioConfigured = false
        }
    }

    private fun abandonAudioFocus() {
        // On API 26 and above, the stored request is abandoned, and nothing happens if none was
        // stored. Below that, the null listener matches the null listener used in the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            audioManager.abandonAudioFocus(null)
        }
    }

    private fun requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()

            // A new transient request replaces the stored one each time, so a later abandon refers
            // to the newest request.
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(AudioFocusListener)
                .build()
            audioFocusRequest = focusRequest
            audioManager.requestAudioFocus(focusRequest)
        } else {
            audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
    }

    /**
     * The builder rejects delayed focus gain without a listener, so this object is set as one and
     * ignores every focus change.
     */
    private object AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
        }
    }
}
