/*
 * Shows the login form, bound to a LoginViewModel shared with the hosting activity, and turns the
 * view model's LiveData results into navigation. Button taps and the keyboard Done action validate
 * the form and then log in through the view model. Loading state toggles a dialog. A successful
 * login either starts a phone-number check for a result or records analytics and notification
 * settings before the activity picks the next screen. The binding must exist from onCreateView
 * before onViewCreated wires listeners to it.
 */
package pl.evnovel.alkyrecovery.fragment.login

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.AlkoApplication
import pl.evnovel.alkyrecovery.LoginActivity
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.RegisterActivity
import pl.evnovel.alkyrecovery.analytics.Analytics
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.FragmentLoginBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel

class LoginFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the instance to the activity, so the same object outlives this
     * fragment's view and is shared with anything else in that activity that requests
     * LoginViewModel.
     */
    val viewModel by sharedViewModel<LoginViewModel>()

    private val appSettingsPreferences by inject<AppSettingsPreferences>()

    companion object {
        val TAG: String = LoginFragment::class.java.simpleName
    }

    lateinit var binding: FragmentLoginBinding

    override fun analyticsFriendlyName() = "Login screen"

    override fun getTitle(): String {
        return ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets data-binding expressions observe LiveData in the view
        // model and refresh the layout on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    private fun createRegisterLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(RegisterActivity.intent(requireContext()))
            }

            /**
             * Runs whenever the span is drawn. The white color and the removed underline apply
             * only while the fragment is attached; otherwise the default link style remains.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.white)
                    ds.isUnderlineText = false
                }
            }
        }
    }

    private fun setupRegisterLink() {
        val completeString = getString(R.string.dont_have_account_register)

        val spannable = SpannableStringBuilder(completeString)

        // Both spans cover the same range, from the first occurrence of the fixed phrase to its
        // end, so only that phrase is clickable and bold. For example, a 16-character phrase
        // starting at index 20 gives the range 20 to 36, exclusive at both ends.
        spannable.setSpan(createRegisterLinkSpan(),
                completeString.indexOf("zarejestruj si\u0119."),
                completeString.indexOf("zarejestruj si\u0119.")
                        + "zarejestruj si\u0119.".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(StyleSpan(Typeface.BOLD),
                completeString.indexOf("zarejestruj si\u0119."),
                completeString.indexOf("zarejestruj si\u0119.")
                        + "zarejestruj si\u0119.".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.register.text = spannable
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        binding.register.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.login.setOnClickListener {
            attemptLogin()
        }

        binding.restorePassword.setOnClickListener {
            openRestorePassword()
        }

        // Returning true for Done consumes the action so the keyboard does not also run its
        // default handling; any other action passes through.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    attemptLogin()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and are
        // not duplicated when it is recreated from the back stack.
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })

        viewModel.invalidUserData.observe(viewLifecycleOwner, Observer {

        })

        viewModel.loggedIn.observe(viewLifecycleOwner, Observer { user ->

            // Emulator builds skip the phone number check
            if (activity != null && !Build.FINGERPRINT.contains("generic")) {
                // Launched through the activity rather than this fragment, so the result arrives
                // in the activity's onActivityResult, and handleLogin is not called on this path.
                requireActivity().startActivityForResult(
                        PhoneNumberCheckingActivity.getIntent(requireContext()),
                        PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE
                )
            } else {
                handleLogin(user)
            }
        })

        // Hides the register link when the launching intent asks for it; the link text is still
        // set up below.
        if (activity?.intent?.getBooleanExtra(LoginActivity.EXTRA_HIDE_REGISTER_BUTTON, false) == true) {
            binding.register.visibility = View.GONE
        }
        setupRegisterLink()
    }

    private fun attemptLogin() {
        // login runs only when validateForm returns true, so an invalid form never starts a
        // request.
        if (viewModel.validateForm()) {
            viewModel.login()
        }
    }

    private fun openRestorePassword() {
        // Adding the transaction to the back stack lets Back return to this login screen.
        fragmentManager?.transaction {
            replace(R.id.container, RestorePasswordFragment())
            addToBackStack(null)
        }
    }

    private fun handleLogin(user: User) {
        logEvent("login")
        setUserId(user.id)
        Analytics.logLogin(true)
        AlkoApplication.updateParseInstallation(user.parseUser)
        // Push notifications are on only with communication consent plus at least one push
        // permission. For example, consent with only journal push gives true, while no consent
        // gives false whatever the permissions.
        appSettingsPreferences.pushNotificationsEnabled = user.communicationAgreement && (user.pushPermissionJournal || user.pushPermissionMessages || user.pushPermissionSummary)
        appSettingsPreferences.emailNotificationsEnabled = user.communicationAgreement && (user.emailPermissionJournal || user.emailPermissionSummary)

        (activity as? BaseActivity)?.showAppropriateActivity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
