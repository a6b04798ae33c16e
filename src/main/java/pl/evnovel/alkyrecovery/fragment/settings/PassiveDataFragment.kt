/*
 * Runs the passive data settings screen, where switches for overall collection, Google Fit,
 * location and call log are bound to LiveData in SettingsViewModel. Observers set up in
 * onViewCreated react to each switch: turning one on starts a Fit connection or a runtime
 * permission request, and turning one off clears the matching flag in PassiveDataPreferences.
 * Permission outcomes come back through onRequestPermissionsResult into the generated dispatcher,
 * which calls either the granted methods, which store a flag, or the denied and never-ask
 * handlers, which post false back to the switch. Posting false fires the same observer again, so
 * the stored flag is cleared on that path as well. Going back saves changed user settings and then
 * pops the back stack.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPassiveDataBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.statistic.PassiveStatisticWorker
import pl.evnovel.alkyrecovery.statistic.screen_status.ScreenPowerReceiver
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitManager
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitResolver
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

/**
 * PermissionsDispatcher reads this annotation and generates
 * PassiveDataFragmentPermissionsDispatcher, whose WithPermissionCheck methods and result handler
 * drive the annotated methods below.
 */
@RuntimePermissions
class PassiveDataFragment : BaseFragment() {
    val viewModel by viewModel<SettingsViewModel>()
    private val passiveDataPreferences: PassiveDataPreferences by inject()

    /**
     * On error, posting false to passiveDataFitEnabled makes its observer call disconnect and
     * clear the flag a second time, so the switch and the stored flag end up off together.
     */
    private val googleFitManager = GoogleFitManager(
        onConnected = {
            passiveDataPreferences.passiveStatisticFitGranted = true
        },

        onError = {
            Toast.makeText(context, R.string.error_connect_fit, Toast.LENGTH_LONG).show()
            passiveDataPreferences.passiveStatisticFitGranted = false
            viewModel.passiveDataFitEnabled.postValue(false)
        }
    )

    /**
     * There are three outcomes: connect directly when Fit is installed and access is already held,
     * connect only after the user agrees in the rationale dialog, or offer a Play Store install
     * when Fit is missing. A "No" in the rationale dialog turns the switch back off. Choosing
     * "later" in the install dialog leaves it on.
     */
    fun connectGoogleFit() {
        if (GoogleFitResolver.isGoogleFitInstalled(requireContext())) {
            if (googleFitManager.hasGoogleFitPermission(requireContext())) {
                googleFitManager.connect(this@PassiveDataFragment)
            } else {
                showPermissionDialog(R.string.permission_passive_data_fit_rationale, {
                    googleFitManager.connect(this@PassiveDataFragment)
                }, {
                    viewModel.passiveDataFitEnabled.postValue(false)
                })
            }
        } else {
            showInstallGoogleFitDialog()
        }
    }

    fun showInstallGoogleFitDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.fit_not_installed)
            .content(R.string.install_google_fit_content)
            .positiveText(R.string.install_google_fit)
            .onPositive { _, _ -> GoogleFitResolver.showGoogleFitInPlayStore(requireContext()) }
            .negativeText(R.string.later)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .cancelable(true)
            .show()
    }

    /**
     * The generated dispatcher calls this only once READ_PHONE_STATE is granted, so the flag is
     * set only with the permission held.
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
     * Used on Android Q and later, where both fine and background location must be granted before
     * the flag is set.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun enableLocationTrackingAllowBackground() {
        passiveDataPreferences.passiveStatisticLocationGranted = true
    }

    override fun getTitle(): String {
        return getString(R.string.passive_data)
    }

    override fun analyticsFriendlyName(): String {
        return "Settings passive data screen"
    }

    /**
     * Forwards every activity result so GoogleFitManager can handle the outcome of any request it
     * started from this fragment in connect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleFitManager.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Calls updateUser only when userSettingsUpdated reports a change. It always returns true, so
     * the back press counts as handled, and the pop happens whether or not anything was saved.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.userSettingsUpdated()) {
            viewModel.updateUser()
        }
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    /**
     * The combined request can be denied while fine location is still granted, for example when
     * only background access is refused. In that case the location switch stays on and only the
     * toast is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun onBackgroundLocationPermissionDenied() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            viewModel.passiveDataLocationEnabled.postValue(false)
        }
        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Enabled from construction. Because it is registered with the fragment as lifecycle owner in
     * onCreate, it only intercepts back presses while the fragment is started.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsPassiveDataBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's bindings observe the view model's
        // LiveData, which is how the switches and the observers below stay in sync.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.notifyChange()
        return binding.root
    }

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: FragmentSettingsPassiveDataBinding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        viewModel.passiveDataLocationEnabled.postValue(false)
        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun onReadPhoneStatePermissionDenied() {
        viewModel.passiveDataCallLogEnabled.postValue(false)
        Toast.makeText(requireContext(), R.string.permission_read_phone_state_denied, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated function
        PassiveDataFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this@PassiveDataFragment,
            requestCode,
            grantResults
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setTitle(R.string.passive_data)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // observe delivers the current value right away, so the receiver and worker are set up
        // each time the screen opens with collection on, as well as on every later switch to true.
        viewModel.passiveDataEnabled.observe(this, Observer {
            viewModel.setPassiveDataCollectionEnabled(it)
            if (it) {
                ScreenPowerReceiver.initWithActivity(requireActivity())
                PassiveStatisticWorker.initWithActivity(requireActivity())
            }
        })

        viewModel.passiveDataFitEnabled.observe(this, Observer {
            if (it) {
                connectGoogleFit()
            } else {
                passiveDataPreferences.passiveStatisticFitGranted = false
                googleFitManager.disconnect(requireContext())
            }
        })

        // On Q and later, fine and background location are requested together. Below Q, only fine
        // location is requested, and ACCESS_BACKGROUND_LOCATION is not a runtime permission there.
        viewModel.passiveDataLocationEnabled.observe(this, Observer {
            if (it) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PassiveDataFragmentPermissionsDispatcher.enableLocationTrackingAllowBackgroundWithPermissionCheck(this@PassiveDataFragment)
                } else {
                    PassiveDataFragmentPermissionsDispatcher.enableLocationTrackingWithPermissionCheck(this@PassiveDataFragment)
                }
            } else {
                // A false value only clears the stored flag. Permissions already granted are left
                // as they are.
                passiveDataPreferences.passiveStatisticLocationGranted = it
            }
        })

        viewModel.passiveDataCallLogEnabled.observe(this, Observer {
            if (it) {
                // Goes through the dispatcher, so the rationale, denied or never-ask handlers may
                // run instead of enableCallLogTracking.
                PassiveDataFragmentPermissionsDispatcher.enableCallLogTrackingWithPermissionCheck(this@PassiveDataFragment)
            } else {
                passiveDataPreferences.passiveStatisticCallLogGranted = it
            }
        })
    }

    /**
     * Runs when the combined fine and background request is permanently refused. Cancel turns the
     * switch off. Opening settings leaves it on, and the result is not checked on return.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showNeverAskForBackgroundLocation() {
        showSettingsDialog(R.string.permission_location_needed) {
            viewModel.passiveDataLocationEnabled.postValue(false)
        }
    }

    /**
     * Handles the same case for the pre-Q fine-location-only request.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showNeverAskForLocation() {
        showSettingsDialog(R.string.permission_location_needed) {
            viewModel.passiveDataLocationEnabled.postValue(false)
        }
    }

    /**
     * Turns the call log switch off only when the user cancels. Going to system settings keeps it
     * on.
     */
    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun showNeverAskForReadPhoneState() {
        showSettingsDialog(R.string.permission_read_phone_state_needed) {
            viewModel.passiveDataCallLogEnabled.postValue(false)
        }
    }

    /**
     * proceed sends the permission request again. In PermissionsDispatcher, cancel leads to the
     * matching denied handler, which turns the switch off and shows the toast.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_passive_data_location_rationale, request::proceed, request::cancel)
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    fun showRationaleForReadPhoneState(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_passive_data_call_log_rationale, request::proceed, request::cancel)
    }

    /**
     * The dialog cannot be dismissed without a choice, so exactly one of the two callbacks runs
     * and the caller's switch always ends in a known state.
     */
    fun showPermissionDialog(@StringRes messageRes: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.permissions_needed)
            .content(messageRes)
            .positiveText(R.string.yes)
            .onPositive { _, _ -> onPositive() }
            .negativeText(R.string.no)
            .onNegative { _, _ -> onNegative() }
            .cancelable(false)
            .show()
    }

    /**
     * The positive button only opens the app's system settings page and never calls onCancel. The
     * negative button runs onCancel before it dismisses the dialog.
     */
    fun showSettingsDialog(messageRes: Int, onCancel: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .theme(Theme.LIGHT)
            .title(R.string.permissions_needed)
            .content(messageRes)
            .negativeText(R.string.cancel)
            .onNegative { dialog, _ ->
                onCancel()
                dialog.dismiss()
            }
            .positiveText(R.string.settings)
            .onPositive { _, _ -> startActivity(SystemIntents.applicationSettings(requireContext())) }
            .cancelable(false)
            .show()
    }

    companion object {
        /**
         * Exposed as a plain static field, so Java callers can read PassiveDataFragment.TAG
         * without going through Companion.
         */
        @JvmField
        val TAG: String = PassiveDataFragment::class.java.simpleName
    }
}
