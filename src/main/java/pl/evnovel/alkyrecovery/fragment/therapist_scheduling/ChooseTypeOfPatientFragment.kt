package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel

/**
 * Booking step between the slot choice (ScheduleMeetingFragment) and the summary with payment:
 * whom the session is for. The answer goes to analytics only, since the session request has no
 * field for it. "Next" closes this step and opens ScheduleSummaryFragment in its place.
 */
class ChooseTypeOfPatientFragment : BaseFragment() {

    companion object {
        const val TAG = "ChooseTypeOfPatientFragment"

        /**
         * Analytics values, in the order of the options on screen.
         */
        private val PATIENT_TYPES = listOf("self", "relative")
        private val PATIENT_TYPE_LABELS = listOf(
            "Szukam pomocy dla siebie",
            "Szukam pomocy dla bliskiej osoby"
        )
    }

    val viewModel: SchedulingViewModel by sharedViewModel()

    private lateinit var toolbar: Toolbar
    private lateinit var options: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        toolbar = Toolbar(context)
        options = RadioGroup(context).apply {
            orientation = RadioGroup.VERTICAL
            setPadding(padding, 0, padding, padding)
            PATIENT_TYPE_LABELS.forEachIndexed { index, label ->
                addView(RadioButton(context).apply {
                    id = View.generateViewId()
                    tag = PATIENT_TYPES[index]
                    text = label
                    textSize = 16f
                    setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
                })
            }
        }
        val question = TextView(context).apply {
            text = "Dla kogo jest ta sesja?"
            textSize = 18f
            setPadding(padding, padding, padding, padding)
        }
        val next = Button(context).apply {
            setText(R.string.next)
            setOnClickListener { proceed() }
        }
        // Shown over the booking screen, so the page is opaque and takes every touch.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(question)
            addView(options)
            addView(next, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(padding, padding, padding, padding)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.apply {
            setTitle(R.string.schedule_meeting_title)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun proceed() {
        val selected = options.findViewById<RadioButton>(options.checkedRadioButtonId)
        // The slot and the therapy type were checked on the previous step; only the answer here
        // can be missing.
        if (selected == null || viewModel.selectedTherapy == null) {
            Toast.makeText(context, R.string.data_not_complete, Toast.LENGTH_SHORT).show()
            return
        }
        logEvent(listOf(Pair<String, Any>("patient_type", selected.tag)), "patient_type_selected")
        fragmentManager?.let { manager ->
            // This step leaves the back stack, so Back on the summary returns to the calendar.
            manager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            manager.transaction {
                replace(R.id.container, ScheduleSummaryFragment(), ScheduleSummaryFragment.TAG)
                addToBackStack(ScheduleSummaryFragment.TAG)
            }
        }
    }

    override fun getTitle(): String = getString(R.string.schedule_meeting_title)

    override fun analyticsFriendlyName(): String = "Choosing patient type screen"
}
