/*
 * Shows a full-screen dialog where the user picks phone, video or chat contact with a therapist.
 * display() builds the fragment with therapistId and sessionId arguments, and the click handlers
 * read them back by the same keys. Phone asks the view model to send a call-request message, and
 * chat asks it to open the conversation; both open DialogActivity with the returned dialog id and
 * then dismiss. Video opens ProfileUserActivity for the session. Opening and closing the dialog
 * are logged as analytics events.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.ProfileUserActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.DialogTherapyTypeChooserBinding
import pl.evnovel.alkyrecovery.utils.AnalyticsHelper
import pl.evnovel.alkyrecovery.viewmodel.DashboardViewModel

class TherapyTypeChooserDialogFragment : DialogFragment() {

    private lateinit var binding: DialogTherapyTypeChooserBinding
    /**
     * Resolved by Koin's viewModel delegate for this fragment; only the phone and chat handlers
     * use it.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the dialog's content view is set, which happens later
        // in the fragment lifecycle, so the title bar is removed here.
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTherapyTypeChooserBinding.inflate(inflater, container, false).also {
            // Lets LiveData-backed expressions in the layout update against this fragment's
            // lifecycle.
            it.lifecycleOwner = this@TherapyTypeChooserDialogFragment
        }
        return binding.run {
            root
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Dialog windows otherwise wrap their content; setting both dimensions in onStart,
            // once the window exists, makes the chooser fill the screen.
            it.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logEvent(
            FirebaseAnalytics.getInstance(requireContext()),
            listOf("open_screen" to "Selecting therapy type dialog"),
            "open_screen"
        )

        binding.run {
            closeButton.setOnClickListener {
                dialog?.dismiss()
            }
            phone.setOnClickListener {
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), event = "selected_phone_therapy")
                // With no therapistId argument the tap does nothing and the dialog stays open.
                arguments?.let { arg ->
                    arg.getString("therapistId")?.let { therapistId ->
                        dashboardViewModel.sendMessage(therapistId, getString(R.string.please_call)) { dialogId, success ->
                            if (success) {
                                Toast.makeText(requireContext(), getString(R.string.call_request_success), Toast.LENGTH_LONG).show()
                                // A successful send with a null dialogId still shows the toast but
                                // opens no conversation.
                                dialogId?.let { startActivity(DialogActivity.instance(requireContext(), it, null)) }
                            } else {
                                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), event = "selected_phone_therapy_error_happened")
                                Toast.makeText(requireContext(), getString(R.string.call_request_failed), Toast.LENGTH_LONG).show()
                            }

                            // Runs for both outcomes, and only after the view model has called
                            // back.
                            dialog?.dismiss()
                        }
                    }
                }
            }
            video.setOnClickListener {
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), event = "selected_therapy_video")
                // Both arguments are needed to navigate, but the dialog is dismissed below even
                // when either is missing.
                arguments?.getString("therapistId")?.let { therapistId ->
                    arguments?.getString("sessionId")?.let { sessionId ->
                        startActivity(
                            ProfileUserActivity.instance(
                                context = requireContext(),
                                userId = therapistId,
                                isTherapist = true,
                                isVideo = true,
                                videoId = sessionId
                            )
                        )
                    }
                }
                dialog?.dismiss()
            }
            chat.setOnClickListener {
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), event = "selected_therapy_chat")
                arguments?.let { arg ->
                    arg.getString("therapistId")?.let { therapistId ->
                        dashboardViewModel.openDialogByTherapistId(therapistId) { dialogId ->
                            dialogId?.let {
                                startActivity(DialogActivity.instance(requireContext(), it, null))
                            }
                            // Dismisses whether or not a conversation id came back.
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView; requireContext works here because the fragment is still
        // attached to its host.
        AnalyticsHelper.logEvent(
            FirebaseAnalytics.getInstance(requireContext()),
            listOf("closing_screen" to "Selecting therapy type dialog"),
            "closing_screen"
        )
        super.onDestroyView()
    }


    companion object {
        /**
         * These keys must match the getString keys in the click handlers, or every option skips
         * its navigation.
         */
        fun display(fragmentManager: FragmentManager, therapistId: String, sessionId: String) {
            val dialogFrag = TherapyTypeChooserDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString("therapistId", therapistId)
                    it.putString("sessionId", sessionId)
                }
            }
            dialogFrag.show(fragmentManager, TAG)
        }

        const val TAG = "TherapyTypeChooserDialogFragment"
        /**
         * Same text as the screen name logged on open and close.
         */
        const val analyticsFriendlyName: String = "Selecting therapy type dialog"

    }
}
