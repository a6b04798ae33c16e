/*
 * Hosts TherapistRecommendationsFragment, which receives the recommendations text passed through
 * intent(). The activity reads the EXTRA_RECOMMENDATIONS extra once, on first creation, and adds
 * the fragment to its container.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityRecommendationsBinding
import pl.evnovel.alkyrecovery.fragment.settings.TherapistRecommendationsFragment
import pl.evnovel.alkyrecovery.utils.transaction

class RecommendationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRecommendationsBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_recommendations
        )
        // A recreated activity skips this step, so the restored fragment is not replaced by a
        // second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                replace(
                        R.id.container, TherapistRecommendationsFragment.instance(
                        intent.getStringExtra(
                                EXTRA_RECOMMENDATIONS
                        ) ?: ""
                )
                )
            }
        }
    }

    companion object {

        const val EXTRA_RECOMMENDATIONS = "EXTRA_RECOMMENDATIONS"

        @JvmStatic
        fun intent(context: Context, recommendations: String): Intent {
            val intent = Intent(context, RecommendationsActivity::class.java)
            intent.putExtra(EXTRA_RECOMMENDATIONS, recommendations)
            return intent
        }
    }
}
