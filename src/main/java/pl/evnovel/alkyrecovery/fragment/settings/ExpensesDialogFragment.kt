/*
 * Shows a full-screen dialog with no title, where the user enters their expenses and saves them
 * through ExpensesSettingsViewModel. The save button passes the input text to saveExpenses, and
 * the result comes back through saveResultEvent. On SUCCESS the dialog shows a toast and closes
 * itself; any other result shows an error toast and leaves it open. Each time the dialog is
 * dismissed, a set target fragment gets onActivityResult with REQUEST_CODE, RESULT_OK and the
 * getSavings value under EXTRA_EXPENSES.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.DialogExpensesBinding
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel

class ExpensesDialogFragment: DialogFragment() {

    companion object {
        const val TAG = "ExpensesDialogFragment"
        const val REQUEST_CODE = 234
        const val EXTRA_EXPENSES = "expenses"

        /**
         * No target fragment is set here, so a dialog opened this way sends no result from
         * onDismiss.
         */
        fun display(fragmentManager: FragmentManager) {
            ExpensesDialogFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * Created on first access, which happens when onCreateView assigns it to the binding.
     */
    val viewModel by lazy { getViewModel<ExpensesSettingsViewModel>() }

    private lateinit var binding: DialogExpensesBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar so the layout fills the window. This is done while building the
        // dialog, before any content is added to the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogExpensesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Runs for every way of closing, including the close button and a successful save. So
     * RESULT_OK and the current getSavings value are sent whether or not a save happened.
     */
    override fun onDismiss(dialog: DialogInterface) {
        targetFragment?.let {
            val i = Intent().putExtra(EXTRA_EXPENSES, viewModel.getSavings())
            it.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, i)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, so the window fills the screen in
        // both width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        // Passes the raw input text unchanged. The outcome is reported through saveResultEvent
        // below rather than through a return value.
        binding.saveExpenses.setOnClickListener { viewModel.saveExpenses(binding.expensesInput.string()) }

        // Only SUCCESS closes the dialog; any other SaveResult keeps it open so the user can try
        // again.
        viewModel.saveResultEvent.observe(this, Observer {
            if (it == SoberDataViewModel.SaveResult.SUCCESS) {
                Toast.makeText(context, R.string.success_save_expenses, Toast.LENGTH_SHORT).show()
                dismiss()
            } else
                Toast.makeText(context, R.string.unknownError, Toast.LENGTH_SHORT).show()
        })


        // If gender is not set, the label uses average_expenses. If it is set and isWoman is true,
        // it uses average_expenses_w. If it is set and isWoman is false, it uses
        // average_expenses_m.
        binding.label.text = getString(
                if (!viewModel.user.isGenderSet)
                    R.string.average_expenses
                else if (viewModel.user.isWoman)
                    R.string.average_expenses_w
                else
                    R.string.average_expenses_m
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
