/*
 * Shows a password-restore screen where the user types a username and asks the LoginViewModel,
 * shared with the hosting activity, to restore the password. The layout is data-bound to that view
 * model, and the fragment also observes it. A loading flag shows or hides the base class's loading
 * dialog, and a restore-success event pops this fragment off the back stack. A footer text gets a
 * bold, white, clickable phrase that opens the registration activity.
 */
package pl.evnovel.alkyrecovery.fragment.login

import android.graphics.Typeface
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

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.RegisterActivity
import pl.evnovel.alkyrecovery.databinding.FragmentRestorePasswordBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel

class RestorePasswordFragment : BaseFragment() {

    val viewModel: LoginViewModel by sharedViewModel()
    override fun getTitle() = ""

    lateinit var binding: FragmentRestorePasswordBinding

    companion object {
        val TAG = RestorePasswordFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.restorePassword.setOnClickListener {
            // Copies the trimmed input into the shared username before the request starts.
            viewModel.username.postValue(binding.usernameInput.text.toString().trim())
            restorePassword()
        }

        // Returning false for other actions leaves them to the default editor handling.
        binding.usernameInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // IME action "done"
                6 -> {
                    restorePassword()
                    true
                }
                else -> false
            }
        }

        // Any emission closes the screen, whatever value it carries.
        viewModel.restoreSuccess.observe(this, Observer {
            fragmentManager?.popBackStack()
        })

        viewModel.loading.observe(this, Observer {
            if (it) showLoadingDialog()
            else hideLoadingDialog()
        })

        setupRegisterText()
    }

    fun createRegisterLinkSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(RegisterActivity.intent(requireContext()))
        }

        // Draws the link white and without underline, and only while the fragment still has a
        // context.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            context?.let {
                ds.color = ContextCompat.getColor(it, R.color.white)
                ds.isUnderlineText = false
            }
        }
    }

    fun setupRegisterText() {
        val registerText = getString(R.string.dont_have_account_register)

        val registerSpannable = SpannableStringBuilder(registerText)
        // The resource string must contain this 16-character phrase, because otherwise indexOf
        // returns -1 and setSpan throws.
        registerSpannable.setSpan(
            createRegisterLinkSpan(),
            registerText.indexOf("zarejestruj się."),
            registerText.indexOf("zarejestruj się.") + 16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        registerSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            registerText.indexOf("zarejestruj się."),
            registerText.indexOf("zarejestruj się.") + 16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.register.text = registerSpannable
        // Without this movement method, the ClickableSpan would not receive taps.
        binding.register.movementMethod = LinkMovementMethod.getInstance()
    }

    fun restorePassword() {
        viewModel.restorePassword()
    }

    override fun analyticsFriendlyName(): String = "Restore screen"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
