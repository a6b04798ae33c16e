/*
 * Drives the registration form screen: text watchers and pickers push each field into the shared
 * RegisterViewModel, and LiveData observers turn its results back into field errors, toasts and
 * colour changes. Submitting runs in a fixed chain: the register button asks the view model to
 * validate, a formValid emission opens the agreements dialog, and saving that dialog calls
 * registerUser with the selected avatar page and the agreement switch states. Avatar selection
 * lives in a ViewPager whose adapter is rebuilt whenever the user picks their own photo. The
 * outcome of registration comes back through registerEventResult.
 */
package pl.evnovel.alkyrecovery.fragment.register

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.annimon.stream.Stream
import com.annimon.stream.function.Function
import com.vansuita.pickimage.bean.PickResult
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.LoginActivity
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.RegisterActivity
import pl.evnovel.alkyrecovery.databinding.FragmentRegisterBinding
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.AvatarPagerAdapter
import pl.evnovel.alkyrecovery.utils.Tag
import pl.evnovel.alkyrecovery.utils.TagAdapter
import pl.evnovel.alkyrecovery.utils.TextInputAdapter
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog
import pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel

/**
 * The view model comes from sharedViewModel, so it is scoped to the host activity and keeps form
 * state shared across the fragments that activity hosts.
 */
class RegisterFragment : BaseFragment() {

    lateinit var binding: FragmentRegisterBinding
    lateinit var adapter: AvatarPagerAdapter
    val viewModel by sharedViewModel<RegisterViewModel>()

    /**
     * Holds one "ic_add_photo" entry at index 0, then avatar1 to avatar20, so 21 entries in all.
     * The pager's current index is sent as-is to registerUser.
     */
    private val avatarResIds: MutableList<Int> = mutableListOf()

    /**
     * Called only from the formValid observer, after the view model has accepted the form.
     */
    fun showAgreementsDialog() {
        val agreements = layoutInflater.inflate(R.layout.agreements, null)
        // The order of this array sets the order of the booleans sent to registerUser. The CMD
        // list has 4 entries and the other list has 6, so a given position means different
        // agreements in the two builds.
        val agreementIds = if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            // The CMD build saves four agreements: the other two switches are not shown there.
            agreements.findViewById<View>(R.id.statsAgreement).visibility = View.GONE
            agreements.findViewById<View>(R.id.thirdPartyTherapyAgreement).visibility = View.GONE
            arrayOf(R.id.communicationAgreement,
                    R.id.therapyCommunicationAgreement,
                    R.id.profilingAgreement,
                    R.id.analyticsAgreement)
        } else {
            arrayOf(R.id.communicationAgreement,
                    R.id.therapyCommunicationAgreement,
                    R.id.statsAgreement,
                    R.id.profilingAgreement,
                    R.id.analyticsAgreement,
                    R.id.thirdPartyTherapyAgreement)
        }
        MaterialDialog.Builder(requireContext())
                .customView(agreements, true)
                .positiveText(R.string.save)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Each id is mapped to its switch's checked state, in array order; dismissing
                    // before reading is fine here because the views are still reachable through
                    // the dialog.
                    submitRegistration(Stream.of(*agreementIds)
                            .map(SwitchStateMapper(dialog)).toList())
                }.show()
    }

    /**
     * Looks up each id inside the dialog's own view tree, not the fragment's, because the
     * agreement switches live in the inflated custom view.
     */
    private class SwitchStateMapper(private val dialog: MaterialDialog) : Function<Int, Boolean> {
        override fun apply(t: Int?): Boolean {
            // A null id throws here; the ids come from the non-null arrays above.
            return isAgreementChecked(t!!)
        }

        private fun isAgreementChecked(integer: Int): Boolean {
            // The cast fails if an id in the array points to something other than a Switch in
            // R.layout.agreements.
            return (dialog.findViewById(integer) as Switch).isChecked
        }
    }

    /**
     * Rebuilds the adapter from scratch each time, so a newly picked photo shows up; the adapter
     * receives the current viewModel.userPhoto and calls onPhotoPicked when a pick completes.
     */
    fun setupAvatarPager() {
        adapter = AvatarPagerAdapter(requireFragmentManager(), avatarResIds, viewModel.userPhoto) {
            onPhotoPicked(it)
        }
        binding.viewpager.apply {
            clipChildren = false
            this.adapter = this@RegisterFragment.adapter
            // Keeping every page alive means the neighbouring avatars stay built and visible at
            // the scaled-down edges instead of being recreated while swiping.
            offscreenPageLimit = this@RegisterFragment.adapter.count
            pageMargin = this@RegisterFragment.resources.getDimensionPixelSize(R.dimen.default_padding)
            // The true argument draws pages in reverse order, and clipChildren = false lets the
            // scaled neighbours draw past the pager's own bounds.
            setPageTransformer(true, ScalePageTransformer)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float,
                                            positionOffsetPixels: Int) {
                }

                // Swiping to any page clears an avatar error that an earlier submit may have
                // shown.
                override fun onPageSelected(position: Int) {
                    binding.avatarError.visibility = View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * Stores the bitmap in the view model so it outlives the view, then rebuilds the pager so the
     * adapter shows it.
     */
    fun onPhotoPicked(result: PickResult) {
        viewModel.userPhoto = result.bitmap
        binding.avatarError.visibility = View.GONE
        setupAvatarPager()
    }

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update the views, and the
     * viewModel variable is what those expressions bind to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@RegisterFragment
            viewModel = this@RegisterFragment.viewModel
        }
        return binding.root
    }

    /**
     * Every observer uses viewLifecycleOwner, so when the view is recreated the old observers
     * detach instead of firing twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because this list is a fragment field and onViewCreated runs again each
        // time the view is recreated.
        avatarResIds.clear()
        // getIdentifier returns 0 when no drawable of that name exists, and that 0 would still be
        // added to the list.
        avatarResIds.add(resources.getIdentifier("ic_add_photo", "drawable", context?.packageName))
        for (i in 1..20) {
            avatarResIds.add(resources.getIdentifier("avatar$i", "drawable", context?.packageName))
        }

        //check if login is available
        binding.username.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) viewModel.checkIfLoginTaken((v as EditText).string())
        }

        setupAvatarPager()

        binding.confirmTerms.text = Html.fromHtml(getString(R.string.accept_regs_html))
        // The link target ignores the href in the HTML string: CMD builds open the terms_url
        // resource, while the others open the URL held by TermsFragment.TermsType.TERMS.
        BetterLinkMovementMethod.linkifyHtml(binding.confirmTerms).setOnLinkClickListener { _, _ ->
            try {
                val uri: Uri = Uri.parse(if (BuildConfig.CLIENT_TYPE == ClientType.CMD) getString(R.string.terms_url)
                        else TermsFragment.TermsType.TERMS.url)
                // With no app able to view the URI, the exception is swallowed and the tap does
                // nothing.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ignored: ActivityNotFoundException) {
            }
            // Returning true marks the click as handled, so the default link handling does not
            // also run.
            true
        }

        binding.confirmPrivacyPolicy.text = Html.fromHtml(getString(R.string.accept_privacy_policy_html))
        BetterLinkMovementMethod.linkifyHtml(binding.confirmPrivacyPolicy).setOnLinkClickListener { _, _ ->
            try {
                val uri: Uri = Uri.parse(if (BuildConfig.CLIENT_TYPE == ClientType.CMD) getString(R.string.privacy_policy_url)
                else TermsFragment.TermsType.PRIVACY_POLICY.url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ignored: ActivityNotFoundException) {
            }

            true
        }

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Validation only starts the chain; the dialog and the registerUser call follow from the
        // formValid and validationErrors observers below.
        binding.register.setOnClickListener {
            viewModel.validateForm()
        }

        // Each gender RadioButton must carry a String tag, because the view model receives the tag
        // and not the button's id.
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.setGender(group.findViewById<RadioButton>(checkedId).tag as String)
        }

        // One watcher class serves both password fields; the boolean tells refreshPasswords
        // whether the text came from the first field or from the confirmation field.
        listOf(binding.password, binding.secondPassword).forEach { textInput ->
            textInput.addTextChangedListener(object : TextInputAdapter() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.refreshPasswords(s.toString(), textInput.id == binding.password.id)
                }
            })
        }

        binding.email.addTextChangedListener(object : TextInputAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.refreshEmail(s.toString())
            }
        })

        binding.username.addTextChangedListener(object : TextInputAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.refreshUsername(s.toString())
            }
        })

        binding.birthDate.setOnClickListener {
            // adultCal is now minus ADULT_OFFSET years, with the current time of day kept, and it
            // serves as the picker's start date, its maximum and the cutoff.
            val adultCal = Calendar.getInstance()
            adultCal.set(Calendar.YEAR, adultCal.get(Calendar.YEAR) - ADULT_OFFSET)
            val datePicker = FixedDatePickerDialog(context,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        binding.birthDate.error = null
                        // DatePicker months start at 0 while Joda months start at 1, so a picked
                        // March arrives as 2 and becomes 3 here.
                        DateTime(year, month + 1, dayOfMonth, 0, 0).toDate().also {
                            // The picked date is taken at midnight, while the cutoff keeps the
                            // current time of day. A birthday exactly 18 years ago today is
                            // therefore still earlier and is accepted.
                            if (it.before(adultCal.time)) viewModel.birthDate = it
                            else {
                                viewModel.birthDate = null
                                Toast.makeText(context, R.string.error_under_age, Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                    adultCal.get(Calendar.YEAR),
                    adultCal.get(Calendar.MONTH),
                    adultCal.get(Calendar.DAY_OF_MONTH)
            )
            // This caps the picker at the cutoff date; the under-age branch above still clears
            // birthDate and warns if a later date gets through.
            datePicker.datePicker.maxDate = adultCal.timeInMillis
            datePicker.show()
        }

        binding.login.setOnClickListener {
            startActivity(LoginActivity.intent(requireContext(), true))
        }

        // The emitted value is ignored: any emission opens the agreements dialog.
        viewModel.formValid.observe(viewLifecycleOwner, Observer {
            showAgreementsDialog()
        })

        // A null result is skipped; each of the three states restyles the username field.
        viewModel.usernameResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    RegisterViewModel.UsernameValidation.ERROR -> {
                        Toast.makeText(context, R.string.login_error, Toast.LENGTH_SHORT).show()
                    }
                    RegisterViewModel.UsernameValidation.TAKEN -> {
                        // The field's background drawable gets a red SRC_ATOP tint, and is then
                        // set back as the background so the tint is applied.
                        binding.username.setTextColor(resources.getColor(R.color.red))
                        requireView().findViewById<EditText>(R.id.username).apply {
                            background.apply {
                                setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
                            }.also {
                                ViewCompat.setBackground(binding.username, it)
                            }
                        }

                        // A fresh adapter is built for each TAKEN result, so older suggestion
                        // chips are not kept; nothing is added when suggestions is null.
                        val adapter = TagAdapter(context, false, R.layout.blue_tag)
                        binding.suggestions.adapter = adapter
                        viewModel.suggestions?.forEach {
                            adapter.add(Tag(it))
                        }
                        // setText fires the username text watcher, so picking a chip also passes
                        // the suggestion to refreshUsername, then resets the text and underline to
                        // the normal colour.
                        binding.suggestions.setOnChipClickListener { chip ->
                            binding.username.setText(chip.text)
                            binding.username.setTextColor(resources.getColor(R.color.black_80_opacity))
                            requireView().findViewById<EditText>(R.id.username).apply {
                                background.apply {
                                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.black_80_opacity), PorterDuff.Mode.SRC_ATOP)
                                }.also {
                                    ViewCompat.setBackground(binding.username, it)
                                }
                            }
                        }
                    }
                    // Undoes the TAKEN styling by tinting the text and background back to
                    // black_80_opacity and hiding the suggestions label.
                    RegisterViewModel.UsernameValidation.AVAILABLE -> {
                        with(binding) {
                            requireView().findViewById<EditText>(R.id.username).apply {
                                val bg = background
                                binding.suggestionsLabel.visibility = View.GONE
                                binding.suggestionsLabel.visibility = View.GONE
                                binding.username.setTextColor(resources.getColor(R.color.black_80_opacity))
                                bg.apply {
                                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.black_80_opacity), PorterDuff.Mode.SRC_ATOP)
                                }.also {
                                    ViewCompat.setBackground(binding.username, it)
                                }
                            }
                        }
                    }
                }
            }
        })

        // Server-side rejections land as errors on the matching field, and success moves on to
        // phone verification.
        viewModel.registerEventResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    RegisterViewModel.RegisterResult.SUCCESS -> {
                        // Started from the activity, so REQUEST_VERIFY_PHONE is delivered to the
                        // activity's onActivityResult and not to this fragment's.
                        activity?.startActivityForResult(
                                PhoneNumberCheckingActivity.getIntent(requireContext()),
                                PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE
                        )
                    }
                    RegisterViewModel.RegisterResult.EMAIL_TAKEN -> {
                        binding.email.error = getString(R.string.emailTaken)
                    }
                    RegisterViewModel.RegisterResult.INVALID_EMAIL -> {
                        binding.email.error = getString(R.string.email_invalid)
                    }
                    RegisterViewModel.RegisterResult.USERNAME_TAKEN -> {
                        binding.username.error = getString(R.string.usernameTaken)
                    }
                    RegisterViewModel.RegisterResult.UNKNOWN_ERROR -> {
                        Toast.makeText(context, R.string.unknownError, Toast.LENGTH_SHORT).show()
                    }
                    // Only acts when the host is a RegisterActivity; under any other host this
                    // result is ignored.
                    RegisterViewModel.RegisterResult.PASSWORD_NOT_FOUND -> {
                        (activity as? RegisterActivity)?.logoutAndShowLogin()
                    }
                }
            }
        })

        // Shows or hides the loading dialog from BaseFragment while a request is running.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) showLoadingDialog() else hideLoadingDialog()
        })

        // Each error in the emitted list sets its field's message. The texts come from the view
        // model, and PASSWORDS_DIFFER sets both password fields at once.
        viewModel.validationErrors.observe(viewLifecycleOwner, Observer {
            it.forEach {
                when (it) {
                    RegisterViewModel.ValidationError.PASSWORDS_DIFFER -> {
                        binding.password.error = viewModel.definePasswordError()
                        binding.secondPassword.error = viewModel.defineSecondPasswordError()
                    }
                    RegisterViewModel.ValidationError.INVALID_EMAIL -> binding.email.error = viewModel.defineEmailError()
                    RegisterViewModel.ValidationError.INVALID_USERNAME -> binding.username.error = viewModel.defineUsernameError()
                }
            }
        })
    }

    /**
     * The current pager index is the avatar choice, where 0 is the add-photo page at the front of
     * avatarResIds, and the list holds one flag per switch in agreementIds order.
     */
    fun submitRegistration(agreementChecked: MutableList<Boolean>) {
        viewModel.registerUser(binding.viewpager.currentItem, agreementChecked)
    }

    override fun getTitle() = ""

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String {
        return "Register screen"
    }

    /**
     * Shrinks and fades pages as they move away from the centre, so the selected avatar stands
     * out.
     */
    private object ScalePageTransformer : ViewPager.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            // position is 0 for the centred page and ±1 for its direct neighbours. For example, 0
            // gives 1.0, 0.5 gives 0.75, and 1 or more gives the floor of 0.5.
            val scale = 1 - min(abs(position) / 2, 0.5f)
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = scale
        }
    }

    companion object {
        val TAG = RegisterFragment::class.java.simpleName
        /**
         * Number of years subtracted from today to get the latest birth date the picker accepts.
         */
        const val ADULT_OFFSET = 18
    }
}
