/*
 * Runs the meeting-scheduling flow in one fragment container, taking one of two paths fixed by the
 * build's client type. CMD builds show CMDScheduleMeetingFragment and may push a web view for a
 * specialization passed in the intent. Other builds reset SchedulingViewModel, store a therapist
 * in it, show ScheduleMeetingFragment and read payment-result deep links. A session ID is written
 * to the view model before the confirmation fragment replaces the container, so that fragment gets
 * it through shared state.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.CMDScheduleMeetingFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.CMDScheduleMeetingWebViewFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleConfirmationFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleMeetingFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import timber.log.Timber

class ScheduleMeetingActivity : BaseActivity(), ScheduleListener {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun intent(context: Context, therapist: TherapistBasicData? = null, specialization: Specialization? = null): Intent =
                Intent(context, ScheduleMeetingActivity::class.java)
                        .putExtra("EXTRA_THERAPIST", therapist)
                        .putExtra("EXTRA_SPECIALIZATION", specialization)
    }

    private val viewModel: SchedulingViewModel by lazy { getViewModel<SchedulingViewModel>() }
    /**
     * This is a build-time constant, so a build only ever takes one branch in onCreate and
     * onNewIntent.
     */
    private val isCmdClient = BuildConfig.CLIENT_TYPE == ClientType.CMD

    private fun handleDeepLink(intent: Intent?) {
        if (intent != null) {
            val action: String? = intent.action
            val data: Uri? = intent.data
            val host = getString(R.string.straal_deeplink_host)
            // A result needs ACTION_VIEW and a URI containing the host. The ID is the third path
            // segment; for example, segments x, y, abc give abc. Fewer segments or a blank one
            // fall back to the payment response.
            val isPaymentResult = Intent.ACTION_VIEW == action && data?.toString()?.contains(host) == true
            // the session ID comes from the deep link; the payment response is the fallback when the link has none
            val sessionId = (if (isPaymentResult) data?.pathSegments?.getOrNull(2) else null)
                    ?.takeIf { it.isNotBlank() }
                    ?: viewModel.paymentResponse?.sessionId
            CrashlyticsLogger.log("SchedulingMeetingActivity - handling deep link: $isPaymentResult $action ${data?.toString()} $sessionId")
            if (sessionId != null) {
                showConfirmation(sessionId)
            } else {
                CrashlyticsLogger.log("error happened")
                Timber.e("error getting session id from deeplink $isPaymentResult")
                // If there is no session ID, only a payment-result link restarts at the splash
                // screen with the task cleared. Other intents leave the screen as it is.
                if (isPaymentResult) {
                    CrashlyticsLogger.log("error getting session id from deeplink - opening splash")
                    startActivity(SplashScreenActivity.getIntentClearTask(this))
                }
            }
        }
    }

    override fun goBackIgnoreFragments() {
        // This calls the framework back handling directly, which skips the fragment loop in
        // onBackPressed.
        logEvent(emptyList(), "payment_canceled")
        super.onBackPressed()
    }

    override fun loadSpecialization(specialization: Specialization) {
        logEvent(
                listOf("selected_specialization" to specialization.name),
                "showing_specialization",
        )
        // The web view is added on top with a back-stack entry, so back removes it and shows the
        // fragment beneath.
        supportFragmentManager.transaction {
            add(R.id.container, CMDScheduleMeetingWebViewFragment.instance(specialization))
            addToBackStack(null)
        }
    }

    override fun onBackPressed() {
        CrashlyticsLogger.log("On back in scheduling meeting activity")
        // Reversed, so the newest fragment is asked first. any stops at the first BaseFragment
        // returning true; other fragment types are skipped.
        val handledByFragment = supportFragmentManager.fragments.reversed().any {
            it is BaseFragment && it.onBackPressed()
        }
        if (handledByFragment) {
            CrashlyticsLogger.log("fragment handled onBackPress")
        } else {
            CrashlyticsLogger.log("On back press - closing activity")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFragmentContainerBinding>(this, R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the fragments itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            if (isCmdClient) {
                supportFragmentManager.transaction { add(R.id.container, CMDScheduleMeetingFragment.instance()) }
                val specialization = intent.extras?.getParcelable<Specialization>("EXTRA_SPECIALIZATION")
                specialization?.let {
                    loadSpecialization(it)
                }
            } else {
                viewModel.reset()
                // If there is no therapist extra, a TherapistBasicData built from the
                // random-therapist and choose-therapist strings is used.
                viewModel.originalTherapist = intent.getParcelableExtra<TherapistBasicData>("EXTRA_THERAPIST") ?: TherapistBasicData(
                        "",
                        null,
                        R.drawable.ic_hh24_therapist,
                        getString(R.string.random_therapist),
                        "",
                        null,
                        0,
                        getString(R.string.choose_therapist),
                )
                supportFragmentManager.transaction { add(R.id.container, ScheduleMeetingFragment()) }
            }
        }
        // Reading the link only on first creation keeps a recreated activity from showing the
        // confirmation twice. Later links arrive through onNewIntent.
        if (!isCmdClient && savedInstanceState == null) {
            handleDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!isCmdClient) {
            handleDeepLink(intent)
        }
    }

    /**
     * A null or empty ID is still stored and shown; only the logged event differs.
     */
    override fun showConfirmation(sessionId: String?) {
        logEvent(
                if (sessionId.isNullOrEmpty()) "show_confirmation_error" else "show_confirmation_success",
        )
        viewModel.sessionId = sessionId
        supportFragmentManager.transaction {
            replace(R.id.container, ScheduleConfirmationFragment())
            addToBackStack(null)
        }
    }
}
