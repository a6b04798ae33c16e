/*
 * Runs a user check when created and routes on the result the view model publishes. OK refreshes
 * the Parse installation, schedules the daily alive alarm and hands off to
 * showAppropriateActivity. NO_USER opens the intro, and INVALID_SESSION clears the user id and
 * opens login. PHONE_NOT_FOUND starts PhoneNumberCheckingActivity for a result, and a successful
 * result runs the whole check again. PHONE_ERROR or a failed phone verification shows a retry
 * dialog, whose buttons either check again or close the splash.
 */
package pl.evnovel.alkyrecovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.parse.ParseUser
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.alive.AliveAlarmScheduler
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivitySplashBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.viewmodel.CheckResult
import pl.evnovel.alkyrecovery.viewmodel.SplashViewModel

class SplashScreenActivity : BaseActivity() {

    /**
     * Resolved through Koin on first access, which happens in onCreate when it is handed to the
     * binding.
     */
    val viewModel by lazy { getViewModel<SplashViewModel>() }

    /**
     * Assigned in onCreate; showLoadingError reads it, so the dialog path must not run before
     * onCreate.
     */
    lateinit var binding: ActivitySplashBinding

    // Installations saved before version code 20 get their Parse installation refreshed
    fun updateInstallation() {
        val prefs = getSharedPreferences("installation", Context.MODE_PRIVATE)
        // A missing key yields -1, so an install that never saved a version also counts as older
        // than 20.
        val versionLastSaved = prefs.getInt("version_code_last_saved", -1)
        if (versionLastSaved < 20) {
            AlkoApplication.updateParseInstallation(ParseUser.getCurrentUser())
        }
    }

    /**
     * Hides the loading view before the dialog appears. "Try again" calls checkUser, whose result
     * comes back through the observer set in onCreate. "Close" finishes the splash.
     */
    fun showLoadingError() {
        binding.loadingView.visibility = View.GONE
        MaterialDialog.Builder(this)
                .title(R.string.loading_error)
                .positiveText(R.string.try_again)
                .negativeText(R.string.close)
                .content(R.string.loading_error_content)
                .onPositive { _, _ -> viewModel.checkUser() }
                .onNegative { _, _ -> finish() }
                .build()
                .show()
    }

    fun onCheckSuccess() {
        CrashlyticsLogger.log("On check success")
        updateInstallation()
        // The daily alive alarm at the user's reminder time; the scheduler skips CMD and
        // therapists. The splash finishes at once, hence the application context.
        AliveAlarmScheduler.scheduleAliveAlarm(applicationContext, true)
        // Called after the alarm is scheduled, so the alarm is set up before the splash leaves.
        showAppropriateActivity()
    }

    fun onPhoneVerificationOK() {
        CrashlyticsLogger.log("Phone available")
        onCheckSuccess()
    }

    fun onPhoneVerificationError() {
        showLoadingError()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After verification, RESULT_OK does not go straight on; it runs checkUser again so the
        // new phone passes through the same routing. Any other result code shows the retry dialog.
        // Other request codes only reach super.
        if (requestCode == PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE) {
            if (resultCode == Activity.RESULT_OK)
                viewModel.checkUser()
            else
                onPhoneVerificationError()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Splash create")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Tied to this activity's lifecycle, so results arriving after it is destroyed are not
        // delivered.
        viewModel.checkResult.observe(this, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    // The !! throws if a SUCCESS status carries no CheckResult.
                    when (it.data!!) {
                        CheckResult.OK -> onPhoneVerificationOK()
                        CheckResult.PHONE_ERROR -> showLoadingError()
                        CheckResult.NO_USER -> {
                            // NEW_TASK with CLEAR_TOP, followed by finish, keeps the splash out of
                            // the back stack.
                            startActivity(IntroActivity1.intent(this).also { intent ->
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            })
                            finish()
                        }
                        CheckResult.PHONE_NOT_FOUND -> {
                            startActivityForResult(
                                Intent(this, PhoneNumberCheckingActivity::class.java),
                                PhoneNumberCheckingActivity.REQUEST_VERIFY_PHONE
                            )
                        }
                        CheckResult.INVALID_SESSION -> {
                            // The stored user id is cleared before login starts. CLEAR_TASK then
                            // removes every activity in the task, so back cannot return to the old
                            // session.
                            setUserId(null)
                            Toast.makeText(this, R.string.error_invalid_session, Toast.LENGTH_SHORT).show()
                            startActivity(LoginActivity.intent(this).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                            finish()
                        }
                    }
                }
                else -> {

                }
            }
        })
        // Runs after the observer is registered, and it runs again each time the activity is
        // created, including recreation.
        viewModel.checkUser()
    }

    companion object {

        @JvmStatic
        fun getIntentClearTask(context: Context?): Intent {
            return Intent(context, SplashScreenActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

}
