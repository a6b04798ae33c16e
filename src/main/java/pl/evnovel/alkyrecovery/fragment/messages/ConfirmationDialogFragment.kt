/*
 * Shows a full-screen, title-less confirmation dialog whose layout is bound to the
 * DialogSettingsViewModel shared through Koin's sharedViewModel. Close and cancel only dismiss the
 * dialog, while confirm hands the decision to the view model's confirmClicked. When the view
 * model's confirmation LiveData emits, the value is shown as a toast and the host activity is
 * finished, with RESULT_OK set only for DELETE or LEAVE confirmations.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.databinding.DialogGroupConfirmationBinding
import pl.evnovel.alkyrecovery.viewmodel.Confirmation
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel

class ConfirmationDialogFragment : DialogFragment() {

    lateinit var binding: DialogGroupConfirmationBinding
    val viewModel: DialogSettingsViewModel by sharedViewModel()

    companion object {
        const val TAG = "ConfirmationDialogFragment"

        // Each call creates a fresh instance and shows it under TAG.
        fun display(fragmentManager: FragmentManager) {
            val dialogFragment = ConfirmationDialogFragment()
            dialogFragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog's content is set, and that
        // happens only after onCreateDialog returns.
        dialog.window ?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGroupConfirmationBinding.inflate(
            inflater, container, false
        )
        binding.apply {
            // The lifecycle owner lets LiveData expressions in the layout update while the
            // fragment is active.
            lifecycleOwner = this@ConfirmationDialogFragment
            viewModel = this@ConfirmationDialogFragment.viewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown during super.onStart, so the window is resized afterwards to fill
        // the screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeButton.setOnClickListener {
                dialog?.dismiss()
            }
            cancel.setOnClickListener {
                dialog?.dismiss()
            }
            confirm.setOnClickListener {
                this@ConfirmationDialogFragment.viewModel.confirmClicked()
            }
        }

        viewModel.confirmation.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // The activity always finishes, but only DELETE and LEAVE leave the result untouched
            // no longer: they set RESULT_OK so the caller can react, while other confirmation
            // types keep whatever result was set before.
            if (viewModel.confirmationType == Confirmation.DELETE ||   viewModel.confirmationType == Confirmation.LEAVE) activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
