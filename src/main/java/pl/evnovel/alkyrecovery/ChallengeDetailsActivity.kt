/*
 * Opens the details of one challenge while passing along the whole challenge list. intent() stores
 * the list and the selected challenge as Parcelable extras, and getFragment() reads both back
 * under the same keys and hands them to ChallengeDetailsFragment.instance().
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.profile.ChallengeDetailsFragment
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem

class ChallengeDetailsActivity : BaseActivityForFragment() {
    companion object {
        const val EXTRA_CHALLENGES = "EXTRA_CHALLENGES"
        const val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
        const val REQUEST_OPEN_DETAILS = 101
        fun intent(
            context: Context,
            challenge: ChallengeItem.ChallengeWrapper,
            challenges: List<ChallengeItem.ChallengeWrapper>
        ): Intent {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only ArrayList; for example, a two-item list becomes a new two-item ArrayList.
            return Intent(context, ChallengeDetailsActivity::class.java)
                .putParcelableArrayListExtra(
                    EXTRA_CHALLENGES,
                    ArrayList(challenges)
                )
                .putExtra(EXTRA_CHALLENGE, challenge)
        }
    }

    /**
     * Either argument is null if the extra is missing, or if intent itself is null thanks to the
     * safe call.
     */
    override fun getFragment(): ChallengeDetailsFragment =
        ChallengeDetailsFragment.instance(
            intent?.getParcelableArrayListExtra(EXTRA_CHALLENGES),
            intent?.getParcelableExtra(
                EXTRA_CHALLENGE
            )
        )
}
