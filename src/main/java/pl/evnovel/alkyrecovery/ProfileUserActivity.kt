/*
 * Shows another user's profile or one of their videos in a single container. The companion's
 * instance() builds the launch intent and sends the signed-in user's own id to ProfileActivity
 * instead. onCreate reads the "video", "user_type", "video_id" and user-id extras to choose the
 * fragment. Back presses are offered to the hosted fragments before the activity handles them.
 */
package pl.evnovel.alkyrecovery

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityProfileSomebodyBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileTherapistFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileUserFragment
import pl.evnovel.alkyrecovery.fragment.profile.VideoFragment
import pl.evnovel.alkyrecovery.utils.transaction

/**
 * Activity used to see details of another user.
 */
class ProfileUserActivity : BaseActivity() {

    /**
     * Fragments are checked from last to first, so the most recently added BaseFragment gets the
     * first chance to consume the press; the activity closes only if none returns true.
     */
    override fun onBackPressed() {
        for (it in supportFragmentManager.fragments.reversed()) {
            if (it is BaseFragment && it.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding: ActivityProfileSomebodyBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_profile_somebody
        )

        // Only on first creation: a recreated activity keeps the fragment restored into the
        // container.
        if (savedInstanceState == null) supportFragmentManager.transaction {
            // The video flag is checked before user_type, so a video intent always opens
            // VideoFragment whatever the therapist flag says.
            if (intent.getBooleanExtra("video", false) == true) {
                // Null when instance() was given no videoId, because that extra is then never
                // written.
                val videoId = intent.getStringExtra("video_id")
                val userId = intent.getStringExtra(EXTRA_USER_ID)
                replace(R.id.container, VideoFragment.instance(videoId, userId))
            } else {
                // A true "user_type" extra opens the therapist profile; false or a missing extra
                // opens the plain user profile.
                if (intent.getBooleanExtra("user_type", false) == true) {
                    replace(R.id.container, ProfileTherapistFragment.instance(intent.getStringExtra(EXTRA_USER_ID)))
                } else {
                    replace(R.id.container, ProfileUserFragment.instance(intent.getStringExtra(EXTRA_USER_ID)))
                }
            }
        }
    }

    companion object {

        const val EXTRA_USER_ID = "user_id"

        /**
         * With an avatar view, the shared element is tied to the transition_avatar_image name, so
         * the target layout must use the same transition name; without one, only the window
         * transition runs.
         */
        fun animationOptions(
            activity: BaseActivity,
            avatarFrom: View? = null
        ) =
            if (avatarFrom == null) ActivityOptions.makeSceneTransitionAnimation(activity)
            else ActivityOptions.makeSceneTransitionAnimation(
                activity,
                android.util.Pair(avatarFrom, activity.getString(R.string.transition_avatar_image))
            )

        @JvmStatic
        @JvmOverloads
        fun instance(context: Context, userId: String, isTherapist: Boolean, isVideo: Boolean = false, videoId: String? = null): Intent {
            val currentUser = ParseUser.getCurrentUser()
            // The user's own id returns ProfileActivity's intent, so this activity never displays
            // the current user.
            return if (userId == currentUser.objectId) {
                ProfileActivity.instance(context)
            } else {
                val intent = Intent(context, ProfileUserActivity::class.java)
                intent.putExtra(EXTRA_USER_ID, userId)
                intent.putExtra("user_type", isTherapist)
                intent.putExtra("video", isVideo)
                videoId?.let { intent.putExtra("video_id", it) }
                intent
            }
        }
    }
}
