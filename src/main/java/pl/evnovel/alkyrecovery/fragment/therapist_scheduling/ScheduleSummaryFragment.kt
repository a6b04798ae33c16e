/*
 * Shows a summary of the chosen therapist before payment and opens a payment screen once the
 * shared SchedulingViewModel yields a payment link. When the view is created, it binds a Custom
 * Tabs service, sets up the toolbar, fills in the therapist details and starts observing
 * paymentLinkResult. Tapping buy opens a confirmation bottom sheet whose pay button calls
 * addTherapistSession. The observer then swaps in PaymentFragment for each non-null link. The
 * Custom Tabs binding is stored in fields and on the view model so that onDestroyView can unbind
 * it.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleSummaryBinding
import pl.evnovel.alkyrecovery.databinding.ViewScheduleSummaryBottomSheetBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel

class ScheduleSummaryFragment : BaseFragment() {

    /**
     * The Custom Tabs fields are filled inside the service connection callback, so they stay null
     * until the browser service connects.
     */
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    private var customTabsIntent: CustomTabsIntent? = null
    private var customTabsConnection: CustomTabsServiceConnection? = null
    /**
     * Shared with other scheduling screens, so the selected therapist, therapy and binding flag
     * come from earlier steps.
     */
    val viewModel: SchedulingViewModel by sharedViewModel()
    private lateinit var binding: FragmentScheduleSummaryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = pl.evnovel.alkyrecovery.databinding.FragmentScheduleSummaryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ScheduleSummaryFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCustomTabs()
        setupToolbar()
        bindTherapistDetails()
        observePaymentLinkResult()
    }

    override fun onDestroyView() {
        // Unbinds only when bindCustomTabsService reported success, since the flag holds that
        // call's result.
        if (viewModel.customTabsBound == true) customTabsConnection?.let { context?.unbindService(it) }
        customTabsConnection = null
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String {
        return "Summary before payment screen"
    }

    override fun getTitle(): String {
        return ""
    }

    private fun observePaymentLinkResult() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.paymentLinkResult.observe(viewLifecycleOwner) {
            // Skips navigation while detached or for a null result.
            if (activity != null && it != null) {
                logEvent("session_created")
                openPaymentScreen(it)
            }
        }
    }

    private fun bindCustomTabs() {
        val builder = CustomTabsIntent.Builder()

        context?.let {
            // The connection is captured through also before binding so onDestroyView can later
            // unbind this exact object.
            viewModel.customTabsBound = CustomTabsClient.bindCustomTabsService(it, CHROME_PACKAGE_NAME, object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                    customTabsClient = client
                    // Warming up and hinting the checkout URL let the browser start loading it
                    // before the payment page is opened.
                    client.warmup(0L)
                    val callback = CustomTabsCallback()
                    customTabsSession = customTabsClient!!.newSession(callback)
                    customTabsSession?.let {
                        it.mayLaunchUrl(Uri.parse(BASE_STRAAL_URL), null, null)
                    }

                    // The intent is built only after a session exists, so it stays null if
                    // newSession returns null.
                    customTabsSession?.let {
                        builder.setSession(it)
                        customTabsIntent = builder.build()
                    }
                }

                // Only the client is cleared here; the session and intent keep their last values.
                override fun onServiceDisconnected(name: ComponentName?) {
                    customTabsClient = null
                }
            }.also { connection -> customTabsConnection = connection })
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.schedule_meeting_title)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun bindTherapistDetails() {
        binding.buy.setOnClickListener {
            logEvent(listOf("click" to "Pay button clicked - showing confirmation dialog"), "confirmation_before_payment")
            showConfirmationDialog()
        }

        // When no therapist is selected, both the avatar and the rating stay at their layout
        // defaults.
        viewModel.selectedTherapist?.let { therapist ->
            if (therapist.ownAvatar != null) {
                Glide
                    .with(this)
                    .asBitmap()
                    .load(therapist.ownAvatar)
                    .apply(RequestOptions().centerCrop())
                    .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
                    .into(binding.image)
            } else {
                Glide
                    .with(this)
                    .asBitmap()
                    .load(therapist.avatar)
                    .apply(RequestOptions().fitCenter())
                    .into(binding.image)
            }

            // For example, rating 4.5 with opinionsCount 3 shows "4.50" followed by the plural
            // text for 3 in parentheses. The separator follows the default locale.
            therapist.rating?.let { rating ->
                binding.ratingText.text = String.format("%.2f (%s)", rating, resources.getQuantityString(R.plurals.opinions, therapist.opinionsCount, therapist.opinionsCount))
            }
        }
    }

    private fun showConfirmationDialog() {
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val bottomSheetBinding = ViewScheduleSummaryBottomSheetBinding.inflate(layoutInflater, null, false)
        // The amount text stays at its layout default when no therapy is selected.
        viewModel.selectedTherapy?.let {
            bottomSheetBinding.amount.text = getString(R.string.summary_format, it.cost)
        }

        bottomSheetBinding.payButton.setOnClickListener {
            logEvent("begin_checkout")
            // The dialog does not navigate. The screen changes only when paymentLinkResult later
            // emits a link.
            viewModel.addTherapistSession()
            bottomSheet.dismiss()
        }

        bottomSheet.setContentView(bottomSheetBinding.container)
        bottomSheet.show()
    }

    private fun openPaymentScreen(paymentLink: PaymentLink) {
        // Nothing happens when the fragment has no fragmentManager.
        fragmentManager?.transaction {
            replace(R.id.container, PaymentFragment.instance(paymentLink.redirectUrl, paymentLink.sessionId), "PaymentFragment")
            // The back stack entry lets back navigation return to this summary.
            addToBackStack(null)
        }
    }

    companion object {
        const val TAG = "ScheduleSummaryFragment"
        const val BASE_STRAAL_URL = "https://checkout.straal.com/"
        const val CHROME_PACKAGE_NAME = "com.android.chrome"
    }
}
