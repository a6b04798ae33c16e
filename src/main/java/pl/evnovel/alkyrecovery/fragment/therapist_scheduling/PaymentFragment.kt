/*
 * Shows a payment page in a WebView and watches each navigation for a host read from string
 * resources. The page URL and a session id come in through the fragment arguments, which only the
 * instance factory fills in. Navigations to any other URL are logged as payment_started and loaded
 * in the same WebView. A navigation whose URL contains the host is logged as payment_finished,
 * hands the session id to the shared SchedulingViewModel and swaps in
 * ScheduleConfirmationFragment.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentPaymentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import timber.log.Timber

class PaymentFragment : BaseFragment() {

    /**
     * Returns an empty title; the toolbar title is set from R.string.payment in setupToolbar
     * instead.
     */
    override fun getTitle(): String = ""

    private lateinit var redirectUrl: String
    private lateinit var sessionId: String

    private lateinit var binding: FragmentPaymentBinding

    val viewModel by sharedViewModel<SchedulingViewModel>()

    companion object {
        const val TAG = "PaymentFragment"

        // Stores url and sessionId under the keys "url" and "session_id", which onViewCreated
        // reads back, so the keys in both places must match.
        fun instance(
            url: String,
            sessionId: String
        ): PaymentFragment =
            PaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("session_id", sessionId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentPaymentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@PaymentFragment
            }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, both lateinit fields stay unassigned and setupWebView throws when
        // it reads redirectUrl. A missing single key becomes an empty string instead.
        arguments?.apply {
            redirectUrl = getString("url") ?: ""
            sessionId = getString("session_id") ?: ""
        }
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            CrashlyticsLogger.log("On back press in payment fragment")
            activity?.onBackPressed()
        }

        supportActionBar?.apply {
            setTitle(R.string.payment)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupWebView() {
        val host = getString(R.string.straal_deeplink_host)

        binding.webView.apply {
            loadUrl(redirectUrl)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Both branches return true, so this handler decides every navigation. The match
                // uses contains, so the host appearing anywhere in the URL, even inside a query
                // string, counts as finished.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Reaching the deeplink host means the payment flow has finished
                    return if (url.contains(host)) {
                        Timber.d("webview url $url")

                        logEvent(listOf("content" to url), "payment_finished")

                        fragmentManager?.transaction {
                            // Keeps the session id in the ViewModel shared with other fragments,
                            // so it outlives this screen once it is replaced.
                            viewModel.sessionId = sessionId
                            fragmentManager?.popBackStack()
                            replace(
                                R.id.container,
                                ScheduleConfirmationFragment(),
                                "ScheduleConfirmationFragment"
                            )
                            addToBackStack(null)
                        }
                        true
                    } else {
                        logEvent("payment_started")
                        // Loads the new URL in this same WebView so the whole payment flow stays
                        // inside the app.
                        view.loadUrl(url)
                        true
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String = "Payment screen"
}
