package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Subscribe

import it.sephiroth.android.library.bottomnavigation.BottomNavigation

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.alive.AliveService
import pl.evnovel.alkyrecovery.api.event.FeelingsReminderEvent
import pl.evnovel.alkyrecovery.api.event.HungerReminderEvent
import pl.evnovel.alkyrecovery.api.event.MessageReceivedEvent
import pl.evnovel.alkyrecovery.api.event.PrivateMessageReceiveEvent
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.fragment.DashboardFragment
import pl.evnovel.alkyrecovery.fragment.HungerFragment
import pl.evnovel.alkyrecovery.fragment.WikiFragment
import pl.evnovel.alkyrecovery.fragment.daily_questionnaire.QuestionnaireDialogFragment
import pl.evnovel.alkyrecovery.fragment.feeling.MainFeelingDiaryFragment
import pl.evnovel.alkyrecovery.fragment.messages.DialogsListFragmentNew
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel

/**
 * Main screen: the tab fragments above a bottom navigation (0 dashboard, 1 feelings diary,
 * 2 messages, 3 hunger diary, 4 wiki). It routes the "requestCode" extra of notifications, turns
 * the Otto events posted while it runs into snackbars, shows the daily questionnaire and, once,
 * the new-features pager.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val TAB_DASHBOARD = 0
        const val TAB_FEELINGS = 1
        const val TAB_MESSAGES = 2
        const val TAB_HUNGER = 3
        const val TAB_WIKI = 4

        const val EXTRA_REQUEST_CODE = "requestCode"
        const val EXTRA_NEWSFEED_ID = "newsfeed_id"
        const val EXTRA_ALERT = "alert"

        const val PREF_NEW_FEATURES_SHOWN = "newFeaturesOnboardingShown"

        /** MainActivity as the only activity of a new task. */
        @JvmStatic
        fun getIntentClearTask(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** Public: fragments select a tab with setSelectedIndex(index, true) and then call showFragment. */
    lateinit var bottomNavigation: BottomNavigation

    private lateinit var snackbarParent: View

    private val newsfeedRepository: NewsfeedRepository by inject()

    /** Activity-scoped, the same instance the dashboard and the questionnaire pages get. */
    private val questionnaireViewModel: QuestionnaireViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        snackbarParent = findViewById(R.id.mainCoordinator)

        bottomNavigation.setOnMenuItemClickListener(object : BottomNavigation.OnMenuItemSelectionListener {
            override fun onMenuItemSelect(itemId: Int, position: Int, fromUser: Boolean) {
                // setSelectedIndex reports fromUser = false; its callers show the fragment themselves.
                if (fromUser) showFragment(fragmentForTab(position), false)
            }

            override fun onMenuItemReselect(itemId: Int, position: Int, fromUser: Boolean) {
                // Back to the tab's first screen (e.g. from a wiki page).
                if (fromUser && !supportFragmentManager.isStateSaved) {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        })

        // Registered before any fragment observes it, so this observer receives the single event.
        questionnaireViewModel.showQuestionnaire.observe(this, Observer<Unit> {
            QuestionnaireDialogFragment.display(supportFragmentManager)
        })

        if (savedInstanceState == null) {
            showFragment(DashboardFragment.getInstance(), false)
            if (intent.hasExtra(EXTRA_REQUEST_CODE)) {
                handleRequestCode(intent)
            } else {
                showNewFeaturesOnce()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleRequestCode(intent)
    }

    override fun onResume() {
        super.onResume()
        AlkoApplication.isMainActivityRunning = true
        AlkoApplication.getEventBus().register(this)
        if (supportFragmentManager.findFragmentByTag(QuestionnaireDialogFragment.TAG) == null) {
            questionnaireViewModel.showQuestionnaire()
        }
    }

    override fun onPause() {
        AlkoApplication.isMainActivityRunning = false
        AlkoApplication.getEventBus().unregister(this)
        super.onPause()
    }

    /**
     * A survey taken from the dashboard (its request code in the low 16 bits of a fragment's
     * request) refreshes the dashboard's score card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode and 0xffff == SurveyActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            (supportFragmentManager.findFragmentById(R.id.container) as? DashboardFragment)?.updateSurvey()
        }
    }

    /** Replaces the content of R.id.container; without the back stack, earlier entries are dropped. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val manager = supportFragmentManager
        if (!addToBackStack && manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = manager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /** Marks the tab in the bottom navigation and shows its fragment. */
    fun selectTab(index: Int) {
        bottomNavigation.setSelectedIndex(index, true)
        showFragment(fragmentForTab(index), false)
    }

    fun fragmentForTab(index: Int): Fragment = when (index) {
        TAB_FEELINGS -> MainFeelingDiaryFragment.getInstance()
        TAB_MESSAGES -> DialogsListFragmentNew.instance()
        TAB_HUNGER -> HungerFragment.getInstance()
        TAB_WIKI -> WikiFragment.getInstance("")
        else -> DashboardFragment.getInstance()
    }

    /**
     * Codes set by PushReceiverService (through SplashScreenActivity, which forwards the extras)
     * and AliveService.
     */
    fun handleRequestCode(intent: Intent) {
        when (intent.getIntExtra(EXTRA_REQUEST_CODE, 0)) {
            PushNotificationReceiver.REQUEST_NEW_MESSAGE -> openGeneralChat()
            PushNotificationReceiver.REQUEST_NEW_COMMENT ->
                intent.getStringExtra(EXTRA_NEWSFEED_ID)?.takeIf { it.isNotEmpty() }?.let { openNewsfeed(it) }
            PushNotificationReceiver.REQUEST_NEW_PRIVATE_MESSAGE -> {
                bottomNavigation.setSelectedIndex(TAB_MESSAGES, false)
                showFragment(DialogsListFragmentNew.instance(), false)
                intent.getStringExtra(PushReceiverService.EXTRA_DIALOG_ID)?.takeIf { it.isNotEmpty() }?.let {
                    startActivity(DialogActivity.instance(this, it, intent.getStringExtra(PushReceiverService.EXTRA_DIALOG_TITLE)))
                }
            }
            PushNotificationReceiver.REQUEST_NEW_ALERT -> showAlert(intent.getStringExtra(EXTRA_ALERT))
            AliveService.REQUEST_JOURNAL_FEELINGS -> selectTab(TAB_FEELINGS)
            AliveService.REQUEST_JOURNAL_HUNGER -> selectTab(TAB_HUNGER)
        }
        // Handled once: a recreated activity must not repeat it.
        intent.removeExtra(EXTRA_REQUEST_CODE)
    }

    private fun openGeneralChat() {
        bottomNavigation.setSelectedIndex(TAB_MESSAGES, true)
        showFragment(DialogsListFragmentNew.instance(true), false)
    }

    /** Loads the commented newsfeed and opens its details above the dashboard. */
    fun openNewsfeed(newsfeedId: String) {
        showLoadingDialog()
        newsfeedRepository.getNewsfeed(newsfeedId)
            .compose(bindToLifecycle<Newsfeed>())
            .subscribe({ newsfeed ->
                hideLoadingDialog()
                startActivity(NewsfeedDetailsActivity.intent(this, newsfeed))
            }, { error ->
                hideLoadingDialog()
                CrashlyticsLogger.log(error, "Main activity : open newsfeed from push")
                Toast.makeText(this, R.string.loading_data_error, Toast.LENGTH_SHORT).show()
            })
    }

    private fun showAlert(alert: String?) {
        val builder = MaterialDialog.Builder(this)
            .theme(Theme.LIGHT)
            .title(R.string.new_message)
            .positiveText(R.string.ok)
        if (!alert.isNullOrEmpty()) builder.content(alert)
        builder.show()
    }

    private fun showNewFeaturesOnce() {
        val preferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        if (!preferences.getBoolean(PREF_NEW_FEATURES_SHOWN, false)) {
            preferences.edit().putBoolean(PREF_NEW_FEATURES_SHOWN, true).apply()
            startActivity(Intent(this, NewFeaturesOnboarding::class.java))
        }
    }

    private fun showSnackbar(text: Int, action: Int, onAction: () -> Unit) {
        Snackbar.make(snackbarParent, text, Snackbar.LENGTH_LONG)
            .setAction(action) { onAction() }
            .show()
    }

    /** A general chat message arrived while this screen runs (no notification is shown then). */
    @Subscribe
    fun onMessageReceived(event: MessageReceivedEvent) {
        if (bottomNavigation.selectedIndex == TAB_MESSAGES) return
        showSnackbar(R.string.new_message, R.string.details) { openGeneralChat() }
    }

    @Subscribe
    fun onPrivateMessageReceived(event: PrivateMessageReceiveEvent) {
        val dialogId = event.dialogId
        if (dialogId.isNullOrEmpty() || dialogId == AlkoApplication.currentPrivateDialogId) return
        showSnackbar(R.string.new_message, R.string.details) {
            startActivity(DialogActivity.instance(this, dialogId, null))
        }
    }

    @Subscribe
    fun onFeelingsReminder(event: FeelingsReminderEvent) {
        if (bottomNavigation.selectedIndex == TAB_FEELINGS) return
        showSnackbar(R.string.reminder_fill_feelings_diary, R.string.fill_now) { selectTab(TAB_FEELINGS) }
    }

    @Subscribe
    fun onHungerReminder(event: HungerReminderEvent) {
        if (bottomNavigation.selectedIndex == TAB_HUNGER) return
        showSnackbar(R.string.reminder_fill_hunger_diary, R.string.fill_now) { selectTab(TAB_HUNGER) }
    }
}
