/*
 * Shows updated terms as HTML with tappable links and lets the user accept them or delete the
 * account. Both buttons call SettingsViewModel, and the fragment reacts only through LiveData. A
 * true newTermsAccepted lets the hosting BaseActivity pick the next screen. loggedOut restarts the
 * app at the splash screen.
 */
package pl.evnovel.alkyrecovery.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.android.ext.android.getKoin
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SplashScreenActivity
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.FragmentNewTermsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.register.TermsFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

class NewTermsFragment : BaseFragment() {

    /**
     * Fetched from Koin's root scope on first access, then cached by lazy for this fragment.
     */
    val settingsViewModel: SettingsViewModel by lazy {
        getKoin().rootScope.get<SettingsViewModel>(SettingsViewModel::class, null, null)
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentNewTermsBinding

    private fun showDeleteAccountDialog() {
        MaterialDialog.Builder(requireContext())
                .title(resources.getString(R.string.are_you_sure))
                .content(resources.getString(R.string.can_not_undone))
                .positiveText(resources.getString(R.string.yes_delete))
                .negativeText(resources.getString(R.string.cancel))
                .onNegative { dialog, _ -> dialog.dismiss() }
                .onPositive { materialDialog, dialogAction ->
                    settingsViewModel.deleteAccount()
                }
                .build()
                .show()
    }

    companion object {
        fun instance(): NewTermsFragment {
            return NewTermsFragment()
        }
    }

    override fun getTitle() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewTermsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.text = Html.fromHtml(getString(R.string.new_terms_info))
        // linkifyHtml installs a movement method, so link taps reach this listener instead of the
        // default handler.
        BetterLinkMovementMethod.linkifyHtml(binding.content)
                .setOnLinkClickListener { tv, url ->

                    val type = if(url == "pp") {
                        // Only an exact pp target picks this; any other href, even a full URL,
                        // opens the terms page.
                        TermsFragment.TermsType.PRIVACY_POLICY
                    } else {
                        TermsFragment.TermsType.TERMS
                    }

                    // With a null fragmentManager the block is skipped and nothing opens.
                    fragmentManager?.transaction {
                        // With no app for ACTION_VIEW the exception is swallowed, and the tap does
                        // nothing.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(type.url)))
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }
                    // true marks the click as handled.
                    true
                }

        binding.acceptButton.setOnClickListener {
            settingsViewModel.acceptNewTerms()
        }

        binding.deleteAccountButton.setOnClickListener {
            showDeleteAccountDialog()
        }

        settingsViewModel.loggedOut.observe(this) {
            startActivity(SplashScreenActivity.getIntentClearTask(requireContext()))
            requireActivity().finish()
        }

        settingsViewModel.newTermsAccepted.observe(this) {
            // false keeps the user here. The host must be a BaseActivity, or the cast throws.
            if(it) {
                (activity as BaseActivity).showAppropriateActivity()
            }
        }
    }

    override fun analyticsFriendlyName() = "New terms screen"
}
