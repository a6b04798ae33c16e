/*
 * Hosts SurveyFragment and passes along whether the survey was opened from onboarding. The
 * activity registers itself as listener on each SurveyQuestionFragment attached to it. When a
 * question reports a selection, it finds SurveyFragment by its class-name tag and enables that
 * fragment's next button. The screen is locked to portrait on every API level except Android 8.0
 * (O), where orientation is left unspecified.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivitySurveyBinding
import pl.evnovel.alkyrecovery.fragment.survey.SurveyFragment
import pl.evnovel.alkyrecovery.fragment.survey.SurveyQuestionFragment
import pl.evnovel.alkyrecovery.utils.transaction
import timber.log.Timber

class SurveyActivity : BaseActivity(), SurveyFragment.OnSurveyQuestionsListener {

    companion object {
        const val EXTRA_FROM_ONBOARDING = "EXTRA_FROM_ONBOARDING"
        const val REQUEST_CODE = 391

        /**
         * fromOnboarding defaults to false and travels as an extra that onCreate reads back.
         */
        fun instance(
            context: Context,
            fromOnboarding: Boolean = false
        ): Intent {
            val intent = Intent(context, SurveyActivity::class.java)
            intent.putExtra(EXTRA_FROM_ONBOARDING, fromOnboarding)
            return intent
        }
    }

    /**
     * Called for fragments attached to this activity's fragment manager, restored ones included,
     * so listeners are set again after recreation. Only SurveyQuestionFragment instances get the
     * listener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        Timber.tag("MAIN").i("ATTACH FRAGMENT")
        if (fragment is SurveyQuestionFragment) {
            Timber.tag("MAIN").i("QUESTION FRAGMENT")
            fragment.setOnSurveyQuestionsListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySurveyBinding>(this, R.layout.activity_survey)
        requestedOrientation =
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Only on first creation, so a restored SurveyFragment stays. The tag lets
        // onQuestionSelected find it.
        if (savedInstanceState == null) supportFragmentManager.transaction {
            replace(R.id.frameLayout, SurveyFragment.getInstance(
                intent?.getBooleanExtra(EXTRA_FROM_ONBOARDING, false) ?: false
            ), SurveyFragment::class.java.simpleName)
        }
    }

    override fun onQuestionSelected() {
        // If no fragment carries this tag, the result is null and nothing is enabled. The cast
        // assumes that only SurveyFragment uses the tag.
        val fragment = supportFragmentManager.findFragmentByTag(SurveyFragment::class.java.simpleName)
        Timber.tag("MAIN").i(if (fragment == null) "NULL" else "NOT NULL")
        if (fragment != null) {
            (fragment as SurveyFragment).setNextButtonEnable(true)
        }
    }

}
