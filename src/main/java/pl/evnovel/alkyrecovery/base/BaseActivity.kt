/*
 * Base for the app's screens: it wraps the context with ViewPump, sets up Firebase analytics and
 * starts screen-power and passive-statistic collection in onCreate. While a screen is shown, the
 * time between onResume and onPause is added to the current Parse user, and touches are sampled
 * into PassiveDataPreferences. It also holds shared helpers: logging out, choosing the next screen
 * from the user's Parse data, and a single loading dialog.
 */
package pl.evnovel.alkyrecovery.base

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.firebase.analytics.FirebaseAnalytics
import com.parse.DeleteCallback
import com.parse.LogOutCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Date

import org.koin.android.ext.android.getKoin

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.MainActivity
import pl.evnovel.alkyrecovery.NewTermsActivity
import pl.evnovel.alkyrecovery.QuitAddictionActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SoberDataActivity
import pl.evnovel.alkyrecovery.SplashScreenActivity
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.statistic.PassiveStatisticWorker
import pl.evnovel.alkyrecovery.statistic.screen_status.ScreenPowerReceiver
import pl.evnovel.alkyrecovery.utils.AnalyticsHelper
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences

@SuppressLint("Registered")
abstract class BaseActivity : RxAppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The Koin lookup is deferred until the first read, which happens in onCreate or on the first
     * touch.
     */
    private val passiveDataPreferencesLazy = lazy {
        getKoin().rootScope.get<PassiveDataPreferences>()
    }

    val passiveDataPreferences: PassiveDataPreferences
        get() = passiveDataPreferencesLazy.value

    /**
     * This is the simple name of the runtime subclass, so each screen reports its own class name
     * in analytics.
     */
    val analyticsFriendlyName: String = javaClass.simpleName

    fun logEvent(params: List<Pair<String, Any>> = emptyList(), event: String) {
        AnalyticsHelper.logEvent(firebaseAnalytics, params, event)
    }

    fun logEvent(event: String) {
        logEvent(emptyList(), event)
    }

    /**
     * At most one dialog is tracked, because both show methods hide the previous one first.
     */
    private var loadingDialog: MaterialDialog? = null

    /**
     * This is set in each onResume and is 0 until then; saveTimeSpent measures from it.
     */
    private var resumeTime: Long = 0

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * It adds the time elapsed since the last resume to the user. For example, resumed at 1000 ms
     * and paused at 61000 ms adds 60000 ms. Nothing happens when no Parse user is logged in.
     */
    fun saveTimeSpent() {
        ParseUser.getCurrentUser()?.let { currentUser ->
            User(currentUser).apply {
                addTime(System.currentTimeMillis() - resumeTime)
                // saveEventually queues the save, so a pause while offline does not lose the added
                // time.
                parseUser!!.saveEventually()
            }
        }
    }

    /**
     * The safe cast means a missing notification service is skipped instead of throwing.
     */
    open fun cancelNotification(tag: String?, id: Int) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancel(tag, id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before setCurrentScreen below and before any logEvent, because
        // reading the lateinit field earlier throws.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The value is read and dropped, which forces the lazy preferences lookup during onCreate.
        passiveDataPreferences.passiveStatisticGranted
        // Every screen collects and uploads while it is resumed; both check the consent on each
        // resume and upload, so a consent given later on the dashboard or in Settings counts.
        ScreenPowerReceiver.initWithActivity(this)
        PassiveStatisticWorker.initWithActivity(this)
        setCurrentScreen(analyticsFriendlyName)
    }

    override fun onDestroy() {
        // The event is logged before super.onDestroy, while the activity is still valid.
        logEvent(event = "closing_screen", params = listOf("closing_screen" to analyticsFriendlyName))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        // Time is saved before super.onPause, so the interval ends at the pause.
        saveTimeSpent()
        super.onPause()
    }

    /**
     * A touch is recorded only when more than 100 ms have passed since the stored lastTouchTime.
     * It is stored as "[x;y;action;actionIndex],", e.g. "[12.0;40.5;0;0],". The event is always
     * passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val lastTouchTime = passiveDataPreferences.lastTouchTime
        val systemCurrentTimeMillis = System.currentTimeMillis()
        if (systemCurrentTimeMillis - lastTouchTime > 100) {
            val touchEvent = ("[" + ev.x + ";" + ev.y + ";" + ev.action + ";" + ev.actionIndex + "]" + ",")
            passiveDataPreferences.addTouchEvent(touchEvent)
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun hideMessageInput(input: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * On success, the task is cleared to the splash screen. On failure, local pinned Parse objects
     * are unpinned, and it navigates only if that unpin succeeds.
     */
    open fun logOut() {
        ParseUser.logOutInBackground(object : LogOutCallback {
            override fun done(e: ParseException?) {
                if (e == null) {
                    startActivity(SplashScreenActivity.getIntentClearTask(this@BaseActivity))
                    finish()
                } else {
                    ParseObject.unpinAllInBackground(object : DeleteCallback {
                        override fun done(e: ParseException?) {
                            if (e == null) {
                                startActivity(SplashScreenActivity.getIntentClearTask(this@BaseActivity))
                                finish()
                            }
                        }
                    })
                    e.printStackTrace()
                }
            }
        })
    }

    fun setCurrentScreen(name: String) {
        AnalyticsHelper.setCurrentScreen(this, firebaseAnalytics, name)
    }

    fun setUserId(userId: String?) {
        AnalyticsHelper.setUserId(firebaseAnalytics, userId)
    }

    /**
     * The first matching case wins. A CMD build or a therapist goes to Main. Otherwise the checks
     * are old or missing terms, then missing quit reasons, then missing sober data, and finally
     * Main.
     */
    fun showAppropriateActivity() {
        CrashlyticsLogger.log("ShowAppropriateActivity")
        val user = User(ParseUser.getCurrentUser())
        val destinationActivity = when {
            BuildConfig.CLIENT_TYPE == ClientType.CMD || user.isTherapist -> {
                // The incoming intent's extras are forwarded to MainActivity in both Main cases.
                MainActivity.getIntentClearTask(this).putExtras(intent)
            }
            // Terms accepted before 2020-03-10 (local time) have to be accepted again
            user.termsAcceptedDate == null || user.termsAcceptedDate!!.before(Date(1583794800000L)) -> {
                NewTermsActivity.instance(this)
            }
            // Null reasons count as empty, because null?.isEmpty() is null and null != false is
            // true.
            user.quitReasons?.isEmpty() != false -> {
                QuitAddictionActivity.getIntent(this)
            }
            ((user.alcoholExpenses != null && user.alcoholExpenses == -1) || (user.privateDataVersion < 1)) -> {
                SoberDataActivity.getIntent(this)
            }
            else -> {
                MainActivity.getIntentClearTask(this).putExtras(intent)
            }
        }

        startActivity(destinationActivity)
        // Finishing removes this routing screen from the back stack.
        finish()
    }

    /**
     * The title must be non-null. The dialog shows indeterminate progress and cannot be dismissed
     * by the user.
     */
    fun showLoadingDialog(title: String?) {
        hideLoadingDialog()
        loadingDialog = MaterialDialog.Builder(this)
            .progress(true, 100).title(title!!).theme(Theme.LIGHT).content(R.string.pleaseWait)
            .cancelable(false).build()
        loadingDialog?.show()
    }

    fun showLoadingDialog() {
        hideLoadingDialog()
        loadingDialog = MaterialDialog.Builder(this)
            .progress(true, 100).theme(Theme.LIGHT).content(R.string.pleaseWait)
            .cancelable(false).build()
        loadingDialog?.show()
    }

    /**
     * This does nothing when no dialog is shown, so callers may call it unconditionally.
     */
    fun hideLoadingDialog() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

}
