/*
 * Hosts the registration screen and finishes sign-up after phone verification. onCreate adds
 * RegisterFragment and listens for the view model's login-success event, which records the user id
 * and routes onward. The phone-check result arrives in onActivityResult. If it succeeds, the view
 * model logs in and fires that event; otherwise the user is logged out and sent back to the login
 * screen.
 */
package pl.evnovel.alkyrecovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.parse.ParseUser
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.register.RegisterFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel

class RegisterActivity : BaseActivity() {

    /**
     * The delegate is kept so the Koin view model is created only on first access, from onCreate
     * or onActivityResult.
     */
    private val viewModelDelegate = lazy { getViewModel(RegisterViewModel::class) }
    val viewModel: RegisterViewModel by viewModelDelegate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK counts as verified; a cancel or any other code logs out. Other
            // request codes pass straight to super.
            PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE -> if (resultCode == Activity.RESULT_OK) {
                viewModel.login()
            } else {
                logoutAndShowLogin()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Register create create")
        val binding: ActivityFragmentContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container)
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                add(R.id.container, RegisterFragment(), RegisterFragment.TAG)
            }
        }
        viewModel.loginSuccessEvent.observe(this, Observer {
            // The current Parse user's id is recorded before routing, so the next screen starts
            // with it set.
            setUserId(ParseUser.getCurrentUser().objectId)
            showAppropriateActivity()
        })
    }

    /**
     * Clears the stored id and the Parse session, then shows the account-created toast. The
     * clearing flags make LoginActivity the only activity left in a new task, and finish() closes
     * this one.
     */
    fun logoutAndShowLogin() {
        setUserId(null)
        hideLoadingDialog()
        ParseUser.logOut()
        Toast.makeText(this, getString(R.string.your_account_has_been_created), Toast.LENGTH_SHORT).show()
        startActivity(Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    companion object {

        fun intent(context: Context) =
                Intent(context, RegisterActivity::class.java)

        const val MIN_PASSWORD_LENGTH = 6
    }
}
