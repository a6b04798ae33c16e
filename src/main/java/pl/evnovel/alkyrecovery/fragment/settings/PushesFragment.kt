/*
 * Shows and saves the notification settings, which are the push and email toggles and the morning
 * and evening journal reminder times, through data binding to a SettingsViewModel. The time
 * pickers write the chosen time into the view model's LiveData, and observers pass each toggle
 * value on to its setter. System back, the toolbar arrow and the action bar home item all lead to
 * onBackPressed. That method saves the user only when userSettingsUpdated reports a change, then
 * pops the back stack. binding is assigned in onCreateView, so onViewCreated and any later use
 * depend on that having run first.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import kotlin.jvm.JvmField
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.alive.AliveAlarmScheduler
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPushesBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

class PushesFragment : BaseFragment() {


    private lateinit var binding: FragmentSettingsPushesBinding

    /**
     * Resolved through Koin on first access and then reused, so the layout, the dialogs and the
     * back handler all share one instance.
     */
    val viewModel by lazy {
        getViewModel<SettingsViewModel>()
    }

    fun showReminderTimePicker(morning: Boolean) {
        // The dialog opens on the stored user's reminder time; for an evening reminder of 21:30,
        // hour is 21 and minute is 30.
        val hour = viewModel.user.let { if (morning) it.journalReminderMorningTime else it.journalReminderEveningTime }.hourOfDay
        val minute = viewModel.user.let { if (morning) it.journalReminderMorningTime else it.journalReminderEveningTime }.minuteOfHour
        val mTimePicker = TimePickerDialog(requireContext(),
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    val dateTime = DateTime().withTime(hourOfDay, minute, 0, 0)
                    // DateTime() takes today's date, and withTime sets the picked hour and minute
                    // with seconds and millis zeroed, so only the time of day is meaningful.
                    if (morning) {
                        // postValue hands the value to the main thread asynchronously, so
                        // observers see it after this listener returns.
                        viewModel.journalReminderMorningTime.postValue(dateTime)
                    } else {
                        viewModel.journalReminderEveningTime.postValue(dateTime)
                    }

                }, hour, minute, true)//Yes 24 hour time
        mTimePicker.setTitle("Wybierz czas otrzymywania powiadomienia")
        mTimePicker.show()
    }

    /**
     * Enabled from creation; because it is registered with this fragment as owner, it intercepts
     * back only while the fragment is started, and the dispatcher removes it on destroy.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }


    override fun getTitle(): String {
        return getString(R.string.push_messages)
    }

    override fun analyticsFriendlyName(): String {
        return "Settings pushes screen"
    }


    @SuppressLint("LogNotTimber")
    override fun onBackPressed(): Boolean {
        // Unchanged settings skip both the save and the alarm scheduling, but the screen still
        // closes.
        if (viewModel.userSettingsUpdated()) {
            // A changed reminder time reschedules the alive alarm (journalReminderTimeUpdated() is
            // true while both times are unchanged); the app's start sets it as well.
            if (!viewModel.user.isTherapist && !viewModel.journalReminderTimeUpdated()) AliveAlarmScheduler.scheduleAliveAlarm(requireContext())
            viewModel.updateUser()
        }
        // Popping happens whether or not a save was made; returning true marks the back event as
        // handled.
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsPushesBinding.inflate(inflater, container, false)
        binding.apply {
            // A lifecycle owner is needed for the layout to observe LiveData expressions and
            // refresh when their values change.
            lifecycleOwner = this@PushesFragment
            this.viewModel = this@PushesFragment.viewModel
            // Forces every bound expression to be evaluated again against the newly set view
            // model.
            notifyChange()
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The toolbar arrow takes the same save-and-close path as the system back button.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.apply {
            setTitle(R.string.push_messages)

            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.reminderTimeEvening.setOnClickListener { showReminderTimePicker(false) }
        binding.reminderTimeMorning.setOnClickListener { showReminderTimePicker(true) }

        // LiveData also delivers its current value, if it has one, when the observer becomes
        // active, so the setter can run on entry and not only when the user toggles.
        viewModel.pushNotificationsEnabled.observe(this, Observer {
            viewModel.setPushNotificationsEnabled(it)
        })

        viewModel.emailNotificationsEnabled.observe(this, Observer {
            viewModel.setEmailNotificationsEnabled(it)
        })


    }


    companion object {
        /**
         * Exposes TAG as a static field to Java callers, so they do not need Companion.
         */
        @JvmField
        val TAG: String = PushesFragment::class.java.simpleName
    }


}
