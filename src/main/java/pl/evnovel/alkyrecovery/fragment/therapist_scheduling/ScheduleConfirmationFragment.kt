/*
 * Shows the booking confirmation screen from the therapist, therapy and time slot held in a
 * SchedulingViewModel shared with the host activity. onCreateView binds the layout to that view
 * model. onViewCreated then wires the buttons and the therapist's avatar and rating, and for the
 * HH24 client it also requests the session status. Back or close resets the shared scheduling
 * state and finishes the activity, and the calendar button passes the chosen slot to the system
 * calendar's insert screen.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleConfirmationBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.setAvatar
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel

class ScheduleConfirmationFragment: BaseFragment() {
    override fun getTitle(): String = ""
    override fun analyticsFriendlyName(): String = "Summary after payment screen"

    private lateinit var binding: FragmentScheduleConfirmationBinding

    /**
     * Scoped to the activity so selections made on earlier screens are visible here; the lazy
     * lookup casts the activity, so it must first be read only while the fragment is attached.
     */
    private val viewModel: SchedulingViewModel by lazy {
        getSharedViewModel(SchedulingViewModel::class, from = { activity as ViewModelStoreOwner })
    }

    /**
     * Returning true marks the back press as handled; the reset runs before finish so the shared
     * selection is not carried into a later flow.
     */
    override fun onBackPressed(): Boolean {
        viewModel.reset()
        activity?.finish()

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScheduleConfirmationBinding.inflate(inflater, container, false)
        // A lifecycle owner is needed for LiveData used in the layout's bindings to push updates.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        if (BuildConfig.CLIENT_TYPE == ClientType.HH24) {
            viewModel.getSessionStatus()
        }
    }

    private fun bindViews() {
        binding.closeButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.addToCalendar.setOnClickListener {
            addToCalendar()
        }
        viewModel.selectedTherapist?.let {
            binding.image.setAvatar(it.gender, it.ownAvatar, it.avatar)
            // Without a rating the layout's default text stays; for example, a rating of 4.5 with
            // 12 opinions gives "4.50 (12 …)", with the plural form chosen by the count.
            if (it.rating != null) {
                binding.ratingText.text = String.format("%.2f (%s)", it.rating, resources.getQuantityString(R.plurals.opinions, it.opinionsCount, it.opinionsCount))
            }
        }
    }

    private fun addToCalendar() {
        // Missing selections fall back to empty strings so the title and description still build.
        val therapyName = viewModel.selectedTherapy?.name ?: ""
        val therapistName = viewModel.selectedTherapist?.fullName ?: ""
        val title = "$therapyName $therapistName"
        val time = "${viewModel.selectedTime?.friendlyStartDate} - ${viewModel.selectedTime?.friendlyTime}"
        val length = getString(R.string.therapy_length, viewModel.selectedTherapy?.length)
        val description = String.format("%s\n%s\n%s\n", title, time, length)

        logEvent(listOf(
            "content" to therapistName,
            "content" to therapyName,
            "content" to time),
            "add_therapy_to_calendar")

        // With no selected time no calendar screen opens, though the analytics event above is
        // still logged.
        viewModel.selectedTime?.let {
            // Date.time gives epoch milliseconds, the unit the calendar begin and end extras take.
            val startMillis = it.startTime.time
            val endMillis = it.endTime.time
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
            startActivity(intent)
        }
    }

    companion object {
        const val TAG = "ScheduleConfirmationFragment"
    }
}
