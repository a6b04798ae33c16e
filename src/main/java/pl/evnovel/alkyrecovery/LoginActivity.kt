/*
 * Hosts LoginFragment in a generic fragment container and handles the phone verification result.
 * Each time the screen starts, it logs out if the view model's performLogoutFlag is set. A
 * RESULT_OK from verification continues through showAppropriateActivity. Any other result code for
 * that request logs out instead.
 */
package pl.evnovel.alkyrecovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.login.LoginFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel

class LoginActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun intent(context: Context, hideRegisterButton: Boolean = false) =
            Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_HIDE_REGISTER_BUTTON, hideRegisterButton)

        /**
         * The extra key is the class's simple name, so the key and the class name change together.
         */
        val EXTRA_HIDE_REGISTER_BUTTON: String = LoginActivity::class.java.simpleName
    }

    val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFragmentContainerBinding>(this,
            R.layout.activity_fragment_container
        )

        // After recreation the fragment manager restores the existing LoginFragment, and adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                add(R.id.container, LoginFragment(), LoginFragment.TAG)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, not only the first, so the flag is
        // checked each time.
        if (viewModel.performLogoutFlag) viewModel.logout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        CrashlyticsLogger.log("login onActivityResult $requestCode, $resultCode")
        // Results for other request codes skip this branch and are passed on only to super.
        if(requestCode == PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE) {
            if(resultCode == Activity.RESULT_OK){
                showAppropriateActivity()
            } else {
                viewModel.logout()
            }
        }
        // super runs after the verification handling, so the result still reaches the default
        // activity and fragment handling.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
