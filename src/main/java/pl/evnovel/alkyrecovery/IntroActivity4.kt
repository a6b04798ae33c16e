/*
 * Plays one remote intro video with ExoPlayer and animates between two ConstraintSet layouts, the
 * inflated one and the alternate one. Each layout switch runs an AutoTransition, and its end
 * callback resumes or pauses playback depending on whether videoViewBg is visible, so the layout
 * drives the player. The player is built in onStart and released in onStop, and playbackPosition
 * carries the position between the two. When the video ends, the default layout is restored and
 * RegisterActivity opens one second later, at most once per instance.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro4Binding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

class IntroActivity4 : BaseActivity() {

    private val autoTransition = AutoTransition()
    private val handler = Handler()
    /**
     * Set when navigation to RegisterActivity is posted and never cleared, so it also stops
     * resumePlayback from restarting the video for the rest of this activity's life.
     */
    private var navigationScheduled = false

    private lateinit var defaultConstraints: ConstraintSet
    private lateinit var alternateConstraints: ConstraintSet

    /**
     * True from transition start to transition end, so switchLayout ignores taps that would begin
     * an overlapping transition.
     */
    private var isTransactionGoing = false

    fun switchLayout(alternate: Boolean) {
        if (isTransactionGoing) return

        // beginDelayedTransition has to run before applyTo so that the constraint change is
        // captured and animated. The end of that transition is what pauses or resumes the player.
        TransitionManager.beginDelayedTransition(binding.root, autoTransition)
        val constraints = if (alternate) alternateConstraints else defaultConstraints
        constraints.applyTo(binding.root)
    }

    private lateinit var binding: ActivityIntro4Binding

    private lateinit var exoPlayer: SimpleExoPlayer


    private var playbackPosition: Long = 0

    fun initPlayer() {
        // Initialize ExoPlayer
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        // The seek is done before prepare, so a player rebuilt in onStart continues from where
        // releasePlayer saved the position.
        exoPlayer.seekTo(playbackPosition)  // Start from the last known position

        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF // No looping
        binding.videoView.player = exoPlayer // Connect player to the view

        prepareMedia()

        exoPlayer.addListener(object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // Playback over
                        switchLayout(false)
                        // The flag keeps further ended callbacks from posting a second navigation.
                        if (!navigationScheduled) {
                            navigationScheduled = true
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    startActivity(Intent(this@IntroActivity4, RegisterActivity::class.java))
                                }
                            }, 1000)
                        }
                    }
                }
            }
        })
    }


    fun pausePlayback() {
        // The position is saved so that resumePlayback, or the next initPlayer, can seek back to
        // it.
        playbackPosition = exoPlayer.currentPosition
        exoPlayer.playWhenReady = false
    }

    fun resumePlayback() {
        // Resume playback only if navigation is not scheduled
        if (navigationScheduled == false) {
            exoPlayer.seekTo(playbackPosition)
            exoPlayer.playWhenReady = true
        }
    }

    fun prepareMedia() {
        // Set up the URI of the video and the data source factory
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(VIDEO_URL))

        // Prepare the player with the media source
        exoPlayer.prepare(mediaSource)
    }

    fun releasePlayer() {
        // The position is read before release so the player built in the next onStart can seek to
        // it.
        playbackPosition = exoPlayer.currentPosition
        exoPlayer.release()
    }

    override fun onBackPressed() {
        // While the video is playing, back only returns to the default layout, and the transition
        // end listener then pauses or resumes based on videoViewBg.
        if (exoPlayer.isPlaying) {
            switchLayout(false)
        } else {
            // Clears the pending navigation and the delayed auto-open runnable so neither fires
            // after the activity is left.
            handler.removeCallbacksAndMessages(null)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Intro 4 create")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro4)
        // defaultConstraints is the state of the layout as inflated; alternateConstraints comes from
        // activity_intro4_alt.
        defaultConstraints = ConstraintSet().apply { clone(binding.root) }
        alternateConstraints = ConstraintSet().apply { clone(this@IntroActivity4, R.layout.activity_intro4_alt) }
        // The layout switch animates over 200 ms.
        autoTransition.duration = 200
        autoTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                isTransactionGoing = true
            }

            override fun onTransitionEnd(transition: Transition) {
                isTransactionGoing = false
                // Visibility of videoViewBg after the switch shows which layout is on screen:
                // visible means play from the saved position, anything else means pause and save
                // it.
                if (binding.videoViewBg.visibility == View.VISIBLE) {
                    resumePlayback()
                } else {
                    pausePlayback()
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.playButton.setOnClickListener { switchLayout(true) }
        binding.videoView.setOnClickListener { switchLayout(true) }
        binding.videoViewBg.setOnClickListener { switchLayout(false) }
        binding.close.setOnClickListener { switchLayout(false) }
        binding.next.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        // Two seconds after creation, the alternate layout opens on its own, but only if the video
        // is not already playing and the play button is still visible. onStart has created
        // exoPlayer by then.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (exoPlayer.isPlaying == false && binding.playButton.visibility == View.VISIBLE) {
                    switchLayout(true)
                }
            }
        }, 2000)

    }

    override fun onPause() {
        // Saves the position and stops playback before the activity leaves the foreground.
        pausePlayback()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // A fresh player is needed on every start because onStop released the previous one.
        initPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    companion object {

        const val VIDEO_URL = "https://cdn.example/mobile_intro_720.mp4"

        fun intent(context: Context): Intent {
            return Intent(context, IntroActivity4::class.java)
        }
    }
}
