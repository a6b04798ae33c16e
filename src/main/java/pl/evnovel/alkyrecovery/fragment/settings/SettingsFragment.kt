/*
 * Hosts the settings screen. It binds a SettingsViewModel to the layout and turns the view model's
 * LiveData switches into side effects: notification settings, passive data collection, the Google
 * Fit connection, and location and phone-state permission requests. The list rows open other
 * activities. Permission handling runs through PermissionsDispatcher: each generated
 * *WithPermissionCheck call leads to the annotated grant, rationale, denied or never-ask-again
 * handler, which only works because onRequestPermissionsResult forwards results to the generated
 * dispatcher. Most refusal paths post false back to the matching switch, so the UI follows the
 * grant flags stored in PassiveDataPreferences. System back, toolbar navigation and the home menu
 * item all leave through onBackPressed, which saves changed settings before popping the fragment.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.Manifest
import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import org.joda.time.DateTime
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import pl.evnovel.alkyrecovery.AgreementsActivity
import pl.evnovel.alkyrecovery.BlockedPersonsActivity
import pl.evnovel.alkyrecovery.LicensesActivity
import pl.evnovel.alkyrecovery.NewTermsAndCondActivity
import pl.evnovel.alkyrecovery.ProfileActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SplashScreenActivity
import pl.evnovel.alkyrecovery.TermsAndCondActivity
import pl.evnovel.alkyrecovery.alive.AliveAlarmScheduler
import pl.evnovel.alkyrecovery.databinding.SettingsFragmentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.statistic.PassiveStatisticWorker
import pl.evnovel.alkyrecovery.statistic.screen_status.ScreenPowerReceiver
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitManager
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitResolver
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

@RuntimePermissions
@SuppressLint("LogNotTimber")
class SettingsFragment : BaseFragment() {

    companion object {
        /**
         * Simple class name, used as the log tag in onBackPressed.
         */
        @JvmField
        val TAG: String = SettingsFragment::class.java.simpleName
    }

    /**
     * Resolved through Koin on first access, so it must not be touched before the fragment is
     * attached.
     */
    val viewModel: SettingsViewModel by lazy {
        getViewModel<SettingsViewModel>()
    }

    /**
     * Lazy, so the Koin lookup happens only when a switch or a Google Fit callback first needs the
     * stored grant flags.
     */
    private val passiveDataPreferences: PassiveDataPreferences by lazy {
        getKoin().rootScope.get<PassiveDataPreferences>()
    }

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: SettingsFragmentBinding

    /**
     * Created enabled, so while registered it intercepts every system back press and routes it to
     * this fragment's onBackPressed instead of the activity's default.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Built during construction, but its two lambdas only read passiveDataPreferences and
     * viewModel when invoked, after the lazies can resolve. The first lambda records a grant. The
     * second clears it and posts false to the switch, which then runs the observer in
     * onViewCreated that disconnects Google Fit.
     */
    private val googleFitManager: GoogleFitManager = GoogleFitManager(
        {
            passiveDataPreferences.passiveStatisticFitGranted = true
        },
        {
            passiveDataPreferences.passiveStatisticFitGranted = false
            viewModel.passiveDataFitEnabled.postValue(false)
        }
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Google Fit sign-in and permission screens report back through this activity result, so
        // the manager needs every result to finish connecting.
        googleFitManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getTitle() = getString(R.string.settings)

    /**
     * Always returns true and pops the back stack whether or not anything changed. The user is
     * saved only when userSettingsUpdated reports a change. Even then the alarm is rescheduled
     * only for non-therapists whose reminder time changed.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.userSettingsUpdated()) {
            Log.d(TAG, "onBackPressed: SĄ ZMIANY")
            if (!viewModel.user.isTherapist && viewModel.journalReminderTimeUpdated()) {
                Log.d(TAG, "onBackPressed: USTAL ALARM")
                AliveAlarmScheduler.scheduleAliveAlarm(requireContext())
            }

            viewModel.updateUser()
        }
        // The pop is queued by the fragment manager rather than run immediately.
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to this fragment, so it is
        // active only while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsFragmentBinding.inflate(inflater, container, false).apply {
            // Needed so LiveData bound in the layout is observed and the switches refresh as
            // values change.
            lifecycleOwner = this@SettingsFragment
            viewModel = this@SettingsFragment.viewModel
            // Forces every binding expression to re-evaluate now that the view model has been
            // assigned.
            notifyChange()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.apply {
            setTitle(R.string.settings)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Each toggle is pushed straight to the view model as soon as the LiveData changes.
        viewModel.pushNotificationsEnabled.observe(this, Observer { viewModel.setPushNotificationsEnabled(it) })
        viewModel.emailNotificationsEnabled.observe(this, Observer { viewModel.setEmailNotificationsEnabled(it) })
        // Turning the switch on starts the install, permission and connect chain. Turning it off,
        // whether by the user or by a failure callback posting false, clears the stored grant and
        // disconnects.
        viewModel.passiveDataFitEnabled.observe(this, Observer {
            if (it) {
                ensureGoogleFitConnected()
            } else {
                passiveDataPreferences.passiveStatisticFitGranted = false
                googleFitManager.disconnect(requireContext())
            }
        })

        viewModel.passiveDataCallLogEnabled.observe(this, Observer {

        })

        viewModel.showCommunicationAgreementsDialog.observe(this, Observer { showCommunicationAgreementsDialog() })

        // Saving finished: go back without re-checking for unsaved changes
        viewModel.userDataSaved.observe(this, Observer { super.onBackPressed() })

        // The new task started by the splash screen intent, together with finish, leaves no
        // settings screen to return to after logout.
        viewModel.loggedOut.observe(
            this, Observer {
                startActivity(SplashScreenActivity.getIntentClearTask(requireContext()))
                requireActivity().finish()
            }
        )

        // The screen-power receiver and statistic worker are started only when collection is
        // switched on. Switching it off only informs the view model.
        viewModel.passiveDataEnabled.observe(this, Observer {
            viewModel.setPassiveDataCollectionEnabled(it)
            if (it) {
                ScreenPowerReceiver.initWithActivity(requireActivity())
                PassiveStatisticWorker.initWithActivity(requireActivity())
            }
        })

        viewModel.passiveDataLocationEnabled.observe(
            this, Observer {
                if (it) {
                    // From Android Q, background location is a separate permission, so both are
                    // requested together. Older versions request fine location alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        enableLocationTrackingAllowBackgroundWithPermissionCheck()
                    } else {
                        enableLocationTrackingWithPermissionCheck()
                    }
                } else {
                    // The value here is always false, so switching off only clears the stored
                    // grant and never revokes the system permission.
                    passiveDataPreferences.passiveStatisticLocationGranted = it
                }
            }
        )

        viewModel.passiveDataCallLogEnabled.observe(this, Observer {
            if (it) {
                // Requests READ_PHONE_STATE. The grant flag is set only in enableCallLogTracking,
                // after the permission is held.
                enableCallLogTrackingWithPermissionCheck()
            } else {
                passiveDataPreferences.passiveStatisticCallLogGranted = it
            }
        })

        binding.userData.setOnClickListener {
            startActivity(NewTermsAndCondActivity.getIntentFromSettings(requireContext()))
        }

        binding.account.setOnClickListener { startActivity(ProfileActivity.instance(requireContext())) }

        binding.contactEmail.setOnClickListener { startActivity(SystemIntents.mailTo(requireContext())) }

        binding.contactWeb.setOnClickListener { startActivity(SystemIntents.webBrowser(requireContext())) }

        binding.terms.setOnClickListener { startActivity(Intent(requireContext(), TermsAndCondActivity::class.java)) }

        binding.agreements.setOnClickListener { startActivity(Intent(requireContext(), AgreementsActivity::class.java)) }

        binding.blockedPersons.setOnClickListener { startActivity(Intent(requireContext(), BlockedPersonsActivity::class.java)) }

        binding.reminderTime.setOnClickListener {
            showReminderTimePicker()
        }

        binding.logOut.setOnClickListener { viewModel.logout() }

        binding.licenses.setOnClickListener {
            startActivity(Intent(this.requireContext(), LicensesActivity::class.java))
        }

        binding.deleteAccount.setOnClickListener { showDeleteAccountDialog() }
    }

    /**
     * If Google Fit is missing, only the Play Store page is opened and the switch is left on. If
     * the permission is missing, a rationale dialog comes first: Yes connects, No posts false,
     * which disconnects through the switch observer.
     */
    private fun ensureGoogleFitConnected() {
        if (GoogleFitResolver.isGoogleFitInstalled(requireContext())) {
            if (googleFitManager.hasGoogleFitPermission(requireContext())) {
                googleFitManager.connect(this)
            } else {
                showPermissionRequestDialog(
                    R.string.permission_passive_data_location_rationale,
                    { googleFitManager.connect(this) },
                    { viewModel.passiveDataFitEnabled.postValue(false) }
                )
            }
        } else {
            GoogleFitResolver.showGoogleFitInPlayStore(requireContext())
        }
    }

    /**
     * Runs only once the permission is granted, so the stored flag never claims a grant the system
     * has not given.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun enableCallLogTracking() {
        passiveDataPreferences.passiveStatisticCallLogGranted = true
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun enableLocationTracking() {
        passiveDataPreferences.passiveStatisticLocationGranted = true
    }

    /**
     * Reached only on API 29 and above, via the branch in the location observer.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun enableLocationTrackingAllowBackground() {
        passiveDataPreferences.passiveStatisticLocationGranted = true
    }

    /**
     * The picker starts at the user's saved evening time and runs in 24-hour mode. Picking 21:30
     * yields today's date at 21:30:00.000 in the default time zone, and that value is posted to
     * the view model.
     */
    private fun showReminderTimePicker() {
        val pickerDialog = TimePickerDialog(
            requireContext(),
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                val time = DateTime().withTime(hourOfDay, minute, 0, 0)
                viewModel.journalReminderEveningTime.postValue(time)
            }, viewModel.user.journalReminderEveningTime.hourOfDay,
            viewModel.user.journalReminderEveningTime.minuteOfHour,
            true
        )

        pickerDialog.setTitle("Wybierz czas otrzymywania powiadomienia")
        pickerDialog.show()
    }

    private fun showCommunicationAgreementsDialog() {
        // Yes opens the agreements screen, No just closes the dialog.
        MaterialDialog.Builder(requireContext())
            .content(R.string.no_agreement_permission_content)
            .positiveText(R.string.open_agreements)
            .negativeText(R.string.close)
            .negativeColor(ContextCompat.getColor(requireContext(), R.color.black))
            .onPositive { _, _ -> startActivity(Intent(requireContext(), AgreementsActivity::class.java)) }
            .onNegative(CloseDialogCallback)
            .build()
            .show()
    }

    /**
     * Account deletion starts only from the positive button. Cancel dismisses without calling the
     * view model.
     */
    private fun showDeleteAccountDialog() {
        MaterialDialog.Builder(requireContext())
            .title(resources.getString(R.string.are_you_sure))
            .content(resources.getString(R.string.can_not_undone))
            .positiveText(resources.getString(R.string.yes_delete))
            .negativeText(resources.getString(R.string.cancel))
            .onNegative(DismissDialogCallback)
            .onPositive { _, _ -> viewModel.deleteAccount() }
            .build()
            .show()
    }

    /**
     * Flips the switch back off so the UI matches the missing permission, then tells the user why.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun onReadPhoneStatePermissionDenied() {
        viewModel.passiveDataCallLogEnabled.postValue(false)

        Toast.makeText(requireContext(), R.string.permission_read_phone_state_denied, Toast.LENGTH_SHORT).show()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        viewModel.passiveDataLocationEnabled.postValue(false)

        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when either location permission is refused. If fine location was granted and only
     * background was refused, the switch stays on and only the toast is shown. The switch is reset
     * only when fine location itself is denied.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun onBackgroundLocationPermissionDenied() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            viewModel.passiveDataLocationEnabled.postValue(false)
        }

        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    fun showRationaleForReadPhoneState(request: PermissionRequest) {
        // Proceed continues the system permission request. Cancel ends it, which
        // PermissionsDispatcher reports as a denial.
        showPermissionRequestDialog(R.string.permission_passive_data_call_log_rationale, request::proceed, request::cancel)
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        showPermissionRequestDialog(R.string.permission_passive_data_location_rationale, request::proceed, request::cancel)
    }

    /**
     * The system dialog can no longer be shown, so the only way forward is the app settings page.
     * Cancel turns the switch off, while opening settings leaves it on.
     */
    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun showNeverAskForReadPhoneState() {
        showPermissionSettingsDialog(R.string.permission_read_phone_state_needed) { viewModel.passiveDataCallLogEnabled.postValue(false) }
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showNeverAskForLocation() {
        showPermissionSettingsDialog(R.string.permission_location_needed) { viewModel.passiveDataLocationEnabled.postValue(false) }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showNeverAskForBackgroundLocation() {
        showPermissionSettingsDialog(R.string.permission_location_needed) { viewModel.passiveDataLocationEnabled.postValue(false) }
    }

    /**
     * Not cancelable, so back presses and outside touches cannot close it. The user must pick Yes
     * or No, and either the request continues or the negative action resets state.
     */
    private fun showPermissionRequestDialog(@StringRes messageId: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.permissions_needed)
            .content(messageId)
            .positiveText(R.string.yes)
            .onPositive(PositiveCallback(onPositive))
            .negativeText(R.string.no)
            .onNegative(NegativeCallback(onNegative))
            .cancelable(false)
            .show()
    }

    /**
     * Also not cancelable, so the switch is reset only through the explicit Cancel button.
     */
    private fun showPermissionSettingsDialog(@StringRes messageId: Int, onCancel: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .theme(Theme.LIGHT)
            .title(R.string.permissions_needed)
            .content(messageId)
            .negativeText(R.string.cancel)
            .onNegative(InvokeThenDismissCallback(onCancel))
            .positiveText(R.string.settings)
            .onPositive { _, _ -> startActivity(SystemIntents.applicationSettings(requireContext())) }
            .cancelable(false)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated dispatcher, which calls the matching annotated
        // handler. Without this, granted permissions would never reach the enable* methods.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow takes the same save-and-pop path as the back button.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fixed screen name, independent of the localized title returned by getTitle.
     */
    override fun analyticsFriendlyName(): String = "Settings screen"

    private object CloseDialogCallback : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

    private object DismissDialogCallback : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

    /**
     * Runs only the supplied action and does not dismiss the dialog itself.
     */
    private class PositiveCallback(private val function: () -> Unit) : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            function.invoke()
        }
    }

    private class NegativeCallback(private val function: () -> Unit) : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            function.invoke()
        }
    }

    /**
     * Runs the action first, then closes the dialog, so the reset is posted even though the dialog
     * cannot be cancelled any other way.
     */
    private class InvokeThenDismissCallback(private val function: () -> Unit) : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            function.invoke()
            dialog.dismiss()
        }
    }
}
