/*
 * Hosts ProfileFragment in a single container. The companion's instance builds the launching
 * Intent with a flag saying whether challenges should open. onCreate reads that flag, which
 * defaults to false, and passes it to the fragment.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityProfileSomebodyBinding
import pl.evnovel.alkyrecovery.fragment.profile.ProfileFragment
import pl.evnovel.alkyrecovery.utils.transaction

class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityProfileSomebodyBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile_somebody)

        // Adds the fragment only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and replacing it would throw away that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                val openChallenges = intent.getBooleanExtra(EXTRA_OPEN_CHALLENGES, false)
                replace(R.id.container, ProfileFragment.instance(openChallenges))
            }
        }
    }

    companion object {
        const val EXTRA_OPEN_CHALLENGES = "EXTRA_OPEN_CHALLENGES"

        /**
         * JvmOverloads also gives Java callers instance(context), which passes false for
         * openChallenges.
         */
        @JvmStatic
        @JvmOverloads
        fun instance(context: Context, openChallenges: Boolean = false): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(EXTRA_OPEN_CHALLENGES, openChallenges)

            return intent
        }
    }
}
