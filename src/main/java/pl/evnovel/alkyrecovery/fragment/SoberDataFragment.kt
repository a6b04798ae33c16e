package pl.evnovel.alkyrecovery.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.DoYouKnowActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentSoberDataBinding
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel

import java.util.Date

/**
 * Onboarding step after the quit reasons: the sober-since date and the daily alcohol spending.
 * A successful save continues to DoYouKnowActivity; this screen stays below it, so Back there
 * returns here.
 */
class SoberDataFragment : BaseFragment() {

    val viewModel: SoberDataViewModel by viewModel()

    private lateinit var binding: FragmentSoberDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSoberDataBinding.inflate(inflater, container, false)
        // The layout binds the date text, the spending text (two-way) and its error, so the
        // LiveData must be observed while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { activity?.onBackPressed() }

        // The field only opens the picker; typing a date by hand is not possible.
        binding.soberFromPicker.isFocusable = false
        binding.soberFromPicker.isCursorVisible = false
        binding.soberFromPicker.setOnClickListener { showDatePicker() }

        // Whole amounts of at most 6 digits. The view model's validator parses the text with
        // toInt, so anything else (a sign, a decimal point, an overflowing number) is refused here.
        binding.spendingInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.spendingInput.filters = arrayOf(InputFilter.LengthFilter(MAX_SPENDING_DIGITS), DigitsOnlyFilter)

        binding.nextButton.setOnClickListener { save() }

        viewModel.saveResultEvent.observe(viewLifecycleOwner, Observer { result ->
            hideLoadingDialog()
            binding.nextButton.isEnabled = true
            if (result == SoberDataViewModel.SaveResult.SUCCESS) {
                logEvent("sober_data_saved")
                context?.let { startActivity(DoYouKnowActivity.intent(it)) }
            } else {
                Toast.makeText(context, R.string.unknownError, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun save() {
        val input = binding.spendingInput.string().trim()
        // Empty input is refused with the same error the layout shows for an invalid value.
        if (input.isEmpty() || viewModel.spendingsValid.value == false) {
            binding.spendingInput.error = getString(R.string.error_empty_field)
            binding.spendingInput.requestFocus()
            return
        }
        if (viewModel.date == null) {
            binding.soberFromPicker.error = getString(R.string.error_empty_field)
            return
        }
        binding.soberFromPicker.error = null
        binding.nextButton.isEnabled = false
        showLoadingDialog()
        viewModel.saveData(input)
        // saveData does nothing when its validity check fails, so nothing would answer the
        // progress dialog; the check below mirrors that case.
        if (viewModel.spendingsValid.value != true) {
            hideLoadingDialog()
            binding.nextButton.isEnabled = true
        }
    }

    private fun showDatePicker() {
        val context = context ?: return
        val current = DateTime(viewModel.date ?: Date())
        val dialog = FixedDatePickerDialog(context, { _, year, month, day ->
            binding.soberFromPicker.error = null
            viewModel.setDateFromFields(year, month, day)
        }, current.year, current.monthOfYear - 1, current.dayOfMonth)
        // A sober date cannot lie in the future.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    override fun analyticsFriendlyName() = "Sober data screen"

    override fun getTitle() = ""

    /**
     * Keeps only the digits of typed or pasted text.
     */
    private object DigitsOnlyFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int): CharSequence? {
            val slice = source.subSequence(start, end)
            return if (slice.all { it.isDigit() }) null else slice.filter { it.isDigit() }
        }
    }

    companion object {
        const val MAX_SPENDING_DIGITS = 6
    }
}
