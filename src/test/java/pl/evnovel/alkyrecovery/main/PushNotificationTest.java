package pl.evnovel.alkyrecovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseUser;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import pl.evnovel.alkyrecovery.AlkoApplication;
import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.DialogActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.NewsfeedDetailsActivity;
import pl.evnovel.alkyrecovery.PushNotificationReceiver;
import pl.evnovel.alkyrecovery.PushReceiverService;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SplashScreenActivity;
import pl.evnovel.alkyrecovery.api.event.MessageReceivedEvent;
import pl.evnovel.alkyrecovery.api.event.PrivateMessageReceiveEvent;
import pl.evnovel.alkyrecovery.fragment.messages.DialogsListFragmentNew;

/** Job 32: Parse pushes handed to PushNotificationReceiver, as notifications, as Otto events, switched off. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppTestBase {
    private final List<ActivityController<MainActivity>> running = new ArrayList<>();

    @Before
    public void inTheBackground() {
        // a static flag: main screens left resumed by earlier tests in this JVM are not running in this app
        AlkoApplication.isMainActivityRunning = false;
        // JobIntentService keeps, in a static map, the JobScheduler of the first Application of this JVM
        java.util.Map<?, ?> enqueuers = (java.util.Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer");
        enqueuers.clear();
        MainTestSupport.clockAt(3, 0); // no questionnaire at this hour: the alert's dialog is the latest
    }

    @After
    public void clock() {
        MainTestSupport.realClock();
    }

    @Test
    public void eachPushTypeNotifiesInTheBackgroundAndItsTapOpensTheRightPlace() throws Exception {
        MainTestSupport.freshOnboardedUser(); // its main screens are paused, which saves the user's time in the app
        String newsfeedId = Backend.find("Newsfeed", new JSONObject()).getJSONObject(0).getString("objectId");

        Notification message = receive(new JSONObject().put("pushType", "new_message")
                .put("messageId", "m1").put("messageContent", "Cześć wszystkim"));
        assertEquals("Cześć wszystkim", message.extras.getString(Notification.EXTRA_TEXT));
        MainActivity main = tap(message, PushNotificationReceiver.REQUEST_NEW_MESSAGE);
        assertEquals(MainActivity.TAB_MESSAGES, main.bottomNavigation.getSelectedIndex());
        assertTrue(MainTestSupport.shownTab(main) instanceof DialogsListFragmentNew);
        assertTrue(MainTestSupport.shownTab(main).getArguments().getBoolean("EXTRA_OPEN_GENERAL"));

        background();
        Notification comment = receive(new JSONObject().put("pushType", "new_newsfeed_comment")
                .put("newsfeedId", newsfeedId).put("commentId", "c1").put("commentContent", "Dzięki!"));
        main = tap(comment, PushNotificationReceiver.REQUEST_NEW_COMMENT);
        Intent details = AppLauncher.waitForNextActivity(main.getApplication(), 10_000);
        assertNotNull("the newsfeed opens", details);
        assertEquals(NewsfeedDetailsActivity.class.getName(), details.getComponent().getClassName());

        background();
        Notification privateMessage = receive(new JSONObject().put("pushType", "new_private_message")
                .put("dialogId", "h7bDialog").put("author", "Ewa").put("messageId", "m2").put("messageContent", "Jak się masz?"));
        assertEquals("Ewa: Jak się masz?", privateMessage.extras.getString(Notification.EXTRA_TEXT));
        main = tap(privateMessage, PushNotificationReceiver.REQUEST_NEW_PRIVATE_MESSAGE);
        assertEquals(MainActivity.TAB_MESSAGES, main.bottomNavigation.getSelectedIndex());
        Intent dialog = AppLauncher.waitForNextActivity(main.getApplication(), 2_000);
        assertNotNull("the dialog opens", dialog);
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());

        background();
        Notification alert = receive(new JSONObject().put("alert", "Nowa wersja programu"));
        assertEquals("Nowa wersja programu", alert.extras.getString(Notification.EXTRA_TEXT));
        tap(alert, PushNotificationReceiver.REQUEST_NEW_ALERT);
        MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Nowa wersja programu", shown.getContentView().getText().toString());
    }

    @Test
    public void whileTheMainScreenRunsMessagesArriveAsEventsWithoutNotifications() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        MainActivity main = MainTestSupport.launchToMain(new AppLauncher());
        assertTrue(AlkoApplication.isMainActivityRunning);
        List<Object> events = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe public void message(MessageReceivedEvent event) { events.add(event); }
            @Subscribe public void privateMessage(PrivateMessageReceiveEvent event) { events.add(event); }
        };
        AlkoApplication.getEventBus().register(listener);
        try {
            handOn(new JSONObject().put("pushType", "new_message").put("messageId", "m3").put("messageContent", "Hej"));
            handOn(new JSONObject().put("pushType", "new_private_message").put("dialogId", "h7bDialog2")
                    .put("author", "Ewa").put("messageId", "m4").put("messageContent", "Hej"));
            assertTrue(AppLauncher.waitUntil(() -> events.size() == 2, 2_000));
        } finally {
            AlkoApplication.getEventBus().unregister(listener);
        }
        assertEquals("m3", ((MessageReceivedEvent) events.get(0)).getMessageId());
        assertEquals("h7bDialog2", ((PrivateMessageReceiveEvent) events.get(1)).getDialogId());
        assertEquals(0, notifications().size());
        main.finish();
    }

    @Test
    public void nothingIsShownWithPushesSwitchedOff() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("pushEnabled", false).commit();
        handOn(new JSONObject().put("pushType", "new_message").put("messageId", "m5").put("messageContent", "Hej"));
        handOn(new JSONObject().put("pushType", "new_newsfeed_comment").put("newsfeedId", "n1").put("commentId", "c2")
                .put("commentContent", "Hej"));
        handOn(new JSONObject().put("pushType", "new_private_message").put("dialogId", "h7bDialog3")
                .put("author", "Ewa").put("messageId", "m6").put("messageContent", "Hej"));
        assertEquals(0, notifications().size());
    }

    /** Hands the payload to the receiver, as Parse does, and returns the one notification it gives. */
    private static Notification receive(JSONObject payload) throws Exception {
        NotificationManager manager = notificationManager();
        manager.cancelAll();
        handOn(payload);
        List<Notification> shown = notifications();
        assertEquals("notifications for " + payload, 1, shown.size());
        return shown.get(0);
    }

    /**
     * The receiver enqueues the work for PushReceiverService (job 106); Robolectric's JobScheduler keeps jobs
     * without running them, so the work is run here as the service would run it.
     */
    private static void handOn(JSONObject payload) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.parse.push.intent.RECEIVE").putExtra("com.parse.Data", payload.toString());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobs.cancelAll();
        new PushNotificationReceiver().onReceive(app, push);
        assertNotNull("handed to PushReceiverService", jobs.getPendingJob(PushReceiverService.JOB_ID));
        PushReceiverService service = Robolectric.setupService(PushReceiverService.class);
        service.onHandleWork(push);
    }

    /** Taps the notification: the app starts from the splash screen and reaches MainActivity with the code. */
    private MainActivity tap(Notification notification, int requestCode) throws Exception {
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(requestCode, shadowOf(notification.contentIntent).getRequestCode());
        AppLauncher launcher = new AppLauncher();
        Activity splash = launcher.start(opened);
        Intent next = AppLauncher.waitForNextActivity(splash.getApplication(), 10_000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(requestCode, next.getIntExtra("requestCode", 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        running.add(controller);
        MainActivity main = controller.get();
        MainTestSupport.shownTab(main);
        return main;
    }

    /** The main screens a tap opened go to the background again before the next push. */
    private void background() {
        for (ActivityController<MainActivity> controller : running) controller.pause().stop();
        running.clear();
        assertTrue(!AlkoApplication.isMainActivityRunning);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }
}
