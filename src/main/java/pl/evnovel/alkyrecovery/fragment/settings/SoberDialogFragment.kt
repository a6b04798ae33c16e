package pl.evnovel.alkyrecovery.fragment.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.getViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.DialogSoberFromBinding
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel
import pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel

import java.util.Date

/**
 * Full-screen dialog of the sober counter in settings: shows how long the user has been sober,
 * lets the sober-since date be picked again, or the counter be reset to today. Every change is
 * saved by the view model at once.
 */
class SoberDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "SoberDialogFragment"

        fun display(fragmentManager: FragmentManager) {
            SoberDialogFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * Resolved on first use, in onCreateView.
     */
    val viewModel by lazy { getViewModel<SoberSettingsViewModel>() }

    private lateinit var binding: DialogSoberFromBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the content is added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSoberFromBinding.inflate(inflater, container, false)
        // soberLabel is bound to the view model's text relative to now.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        // The counter text and its label open the date picker.
        binding.soberLabel.setOnClickListener { showDatePicker() }
        binding.label.setOnClickListener { showDatePicker() }
        binding.resetCounter.setOnClickListener { confirmReset() }

        val user = viewModel.userRepository.user
        binding.label.text = getString(
            when {
                !user.isGenderSet -> R.string.is_sober_from
                user.isWoman -> R.string.is_sober_from_w
                else -> R.string.is_sober_from_m
            }
        )

        // A failed save leaves the stored date unchanged; the text then still shows the new one
        // until the dialog is opened again.
        viewModel.saveResultEvent.observe(viewLifecycleOwner, Observer {
            if (it != SoberDataViewModel.SaveResult.SUCCESS) {
                Toast.makeText(context, R.string.unknownError, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showDatePicker() {
        val context = context ?: return
        val current = DateTime(viewModel.date ?: Date())
        val picker = FixedDatePickerDialog(context, { _, year, month, day ->
            viewModel.setDateFromFields(year, month, day)
        }, current.year, current.monthOfYear - 1, current.dayOfMonth)
        // A sober date cannot lie in the future.
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

    private fun confirmReset() {
        val context = context ?: return
        MaterialDialog.Builder(context)
            .title(R.string.sober_counter)
            .content(R.string.sober_counter_reset_content)
            .positiveText(R.string.yes)
            .negativeText(R.string.close)
            .negativeColor(ContextCompat.getColor(context, R.color.black_80_opacity))
            .onPositive { _, _ -> viewModel.setUpDates(DateTime.now().withTimeAtStartOfDay().toDate()) }
            .build()
            .show()
    }
}
