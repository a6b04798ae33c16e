/*
 * Shows the user's profile screen: an avatar and name header, a tabbed pager, and a hidden dialog
 * for pairing a device by IMEI that opens when the phone is shaken. onViewCreated wires the
 * observers and views. onStart builds the dialog if there is none and starts shake detection, and
 * onStop stops detection and discards the dialog. The view model's imeiDialogIsOpen flag is shared
 * state: opening, closing and cancelling the dialog, and the save result, all update it, and a
 * shake only opens the dialog while it is false. A save goes through ImeiSaveCallback to saveIMEI,
 * and the imeiSaved result shows a toast and closes the dialog.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.squareup.seismic.ShakeDetector
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.ProfileActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SettingsActivity
import pl.evnovel.alkyrecovery.databinding.FragmentMyProfileBinding
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.CMDProfilePagerAdapter
import pl.evnovel.alkyrecovery.utils.ProfilePagerAdapter
import pl.evnovel.alkyrecovery.utils.TextInputAdapter
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.setAvatar
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel
import kotlin.math.abs

class ProfileFragment : BaseFragment(), ShakeDetector.Listener {

    private lateinit var binding: FragmentMyProfileBinding

    /**
     * sharedViewModel resolves the host activity's view model, so this state, including
     * imeiDialogIsOpen, outlives this fragment's view.
     */
    val viewModel: ProfileMyViewModel by sharedViewModel()
    /**
     * Non-null only between onStart and onStop.
     */
    private var shakeDetector: ShakeDetector? = null

    /**
     * Built by showImeiDialog and set back to null by dismissImeiDialog, so onStart rebuilds it
     * after every stop.
     */
    private var dialog: MaterialDialog? = null

    override fun getTitle(): String = getString(R.string.profile_title)

    companion object {
        private const val ARG_OPEN_CHALLENGES = "ARG_OPEN_CHALLENGES"

        @JvmOverloads
        @JvmStatic
        fun instance(openChallenges: Boolean = false) = ProfileFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_OPEN_CHALLENGES, openChallenges)
            }
        }
    }

    //TODO too long
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupToolbar()
        setupAppBarListener()
        setupViewPager()
        updateAvatar()
        showUserName()
        setupSubscriptionButtons()
        showImeiDialog()

        viewModel.loadUserLocation(requireContext())

        setupExtras()
    }

    fun setupExtras() {}

    fun setupViewPager() {
        // The adapter is chosen at build time from the client type.
        binding.viewpager.adapter = if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            CMDProfilePagerAdapter(childFragmentManager, requireContext())
        } else {
            ProfilePagerAdapter(childFragmentManager, requireContext())
        }
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        if (arguments?.getBoolean(ARG_OPEN_CHALLENGES) == true) {
            // Jumps to page index 2 with a smooth scroll only when the fragment was created with
            // openChallenges = true.
            binding.viewpager.setCurrentItem(2, true)
        }
    }

    fun setupToolbar() {
        binding.toolbarTitle.text = viewModel.user.fullName
        // The back arrow is shown only when hosted by ProfileActivity.
        binding.toolbarBackIcon.visibility = if (activity != null && activity is ProfileActivity) View.VISIBLE else View.GONE
        binding.toolbarBackIcon.setOnClickListener { activity?.onBackPressed() }
        binding.toolbarSettingsIcon.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
    }

    fun observeViewModel() {
        // The overlay shows only while the status is LOADING; any other status hides it.
        viewModel.motivationPhotoUpdating.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.LOADING -> {
                    binding.loadingView.visibility = View.VISIBLE
                }
                else -> {
                    binding.loadingView.visibility = View.GONE
                }
            }
        })
        viewModel.imeiSaved.observe(viewLifecycleOwner, Observer {
            if (it) {
                Toast.makeText(context, R.string.sidly_paired, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, R.string.error_pairing_sidly, Toast.LENGTH_SHORT).show()
            }

            // Resets the flag and closes the dialog on success or failure, so the next shake can
            // open it again.
            viewModel.imeiDialogIsOpen = false
            dialog?.dismiss()
        })
    }

    fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val maxScroll = binding.appBarLayout.totalScrollRange
                // verticalOffset is 0 when the bar is expanded and falls to -totalScrollRange when
                // it is collapsed. With a range of 300, an offset of -150 gives alpha 0.5, and a
                // full collapse gives 1.
                val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
                binding.toolbar.alpha = percentage
            }
        })
    }

    fun updateAvatar() {
        binding.avatar.setAvatar(viewModel.user)
    }

    fun showUserName() {
        val user = viewModel.user
        binding.name.text = user.fullName
        binding.toolbar.title = user.fullName
    }

    fun setupSubscriptionButtons() {
        // Both views share one listener that does nothing, so taps on them have no effect.
        binding.continueSubscription.setOnClickListener(NoOpClickListener)
        binding.continueSubscriptionIcon.setOnClickListener(NoOpClickListener)
    }

    /**
     * Only builds the dialog; openImeiDialog shows it. If there is no context, nothing is built.
     * Because of autoDismiss(false), buttons do not close it on their own, so each callback
     * dismisses it.
     */
    fun showImeiDialog() {
        context?.let { context ->
            val dialogView =
                    LayoutInflater.from(context).inflate(R.layout.view_imei_dialog, null)
            val inputEditText = dialogView.findViewById<TextInputEditText>(R.id.imei_input)
            dialog = MaterialDialog.Builder(context)
                    .title(getString(R.string.sidly_pairing_title))
                    .customView(dialogView, true)
                    .positiveText(R.string.save)
                    .positiveColor(ContextCompat.getColor(context, R.color.hh_dialog_button_text_color))
                    .onPositive(ImeiSaveCallback(inputEditText, this))
                    .negativeText(R.string.close)
                    .negativeColor(ContextCompat.getColor(context, R.color.black))
                    .onNegative { dialog, _ ->
                        viewModel.imeiDialogIsOpen = false
                        dialog.dismiss()
                    }
                    .cancelListener {
                        viewModel.imeiDialogIsOpen = false
                        it.dismiss()
                    }
                    .autoDismiss(false)
                    .build()

            // Keeps the Save button enabled only while the input is non-empty.
            inputEditText.addTextChangedListener(object : TextInputAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    dialog?.findViewById(R.id.md_buttonDefaultPositive)?.apply {
                        isEnabled = s.toString().isNotEmpty()
                    }
                }
            })
        }
    }

    /**
     * Empty input is ignored and the dialog stays open. Otherwise the IMEI is saved and the dialog
     * closed, and the imeiSaved observer later resets the flag.
     */
    private class ImeiSaveCallback(private val text: TextInputEditText, private val fragment: ProfileFragment) : MaterialDialog.SingleButtonCallback {

        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            val imei = text.string()
            if (!TextUtils.isEmpty(imei)) {
                fragment.viewModel.saveIMEI(imei)
                dialog.dismiss()
            }
        }

    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            //NO OP
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops sensor listening while the fragment is not visible.
        shakeDetector?.stop()
        shakeDetector = null
        dismissImeiDialog()
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the dialog dropped in onStop or onDestroyView.
        if (dialog == null) showImeiDialog()
        // Without a sensor service, no detector is created, so shaking never opens the dialog.
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        shakeDetector = ShakeDetector(this).also { it.start(sensorManager) }
    }

    override fun hearShake() {
        // Stops repeated shakes from reopening the visible dialog and wiping what was typed.
        if (!viewModel.imeiDialogIsOpen) {
            openImeiDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        // Lets the layout's data binding observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissImeiDialog()
    }

    fun dismissImeiDialog() {
        // Hides rather than dismisses, then drops the reference so the next onStart builds a fresh
        // dialog.
        dialog?.hide()
        viewModel.imeiDialogIsOpen = false
        dialog = null
    }

    fun openImeiDialog() {
        viewModel.imeiDialogIsOpen = true
        dialog?.show()
        // Each opening starts with a disabled Save button and an empty field. Clearing the text
        // also fires the watcher above, which keeps Save disabled.
        dialog?.findViewById(R.id.md_buttonDefaultPositive)?.isEnabled = false
        (dialog?.findViewById(R.id.imei_input) as TextInputEditText).setText("")
    }

    override fun analyticsFriendlyName(): String {
        // Screen name reported to analytics.
        return "Profile screen"
    }
}
