package pl.evnovel.alkyrecovery.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.parse.ParseUser;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.profile.FreshUser;

/**
 * The alive alarm (job 33): scheduled at the app's start and when the reminder time is changed
 * in the push settings, it wakes AliveBroadcastReceiver, and AliveService records "Alive" and
 * sends the reminders.
 * The app is not in the foreground when the alarm fires, so the settings are opened on their own.
 */
@RunWith(RobolectricTestRunner.class)
public class AliveAlarmTest extends AppTestBase {

    private static FreshUser loggedInWithData() throws Exception {
        // the app is not on the screen (an earlier test's main screen may have left this set)
        pl.evnovel.alkyrecovery.AlkoApplication.isMainActivityRunning = false;
        FreshUser user = FreshUser.create(5, 20, null);
        ParseUser.getCurrentUser().getParseObject("userData").fetch();
        ParseUser.getCurrentUser().getParseObject("privateData").fetch();
        return user;
    }

    /** Runs the work the receiver handed to AliveService, as the job scheduler would. */
    private static AliveService runAliveService(Intent work) throws Exception {
        AliveService service = Robolectric.buildService(AliveService.class).create().get();
        service.onHandleWork(work);
        return service;
    }

    private static JSONArray rows(String className, FreshUser user) throws Exception {
        return Backend.find(className, new JSONObject().put("user", Backend.pointer("_User", user.id)));
    }

    /** Waits up to ten seconds for the user to have this many rows of the class on the server. */
    private static boolean rowsReach(String className, FreshUser user, int count) throws InterruptedException {
        return AppLauncher.waitUntil(() -> {
            try {
                return rows(className, user).length() == count;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000);
    }

    @Test
    public void aChangedReminderTimeSchedulesTheAlarmWhichSavesAliveAndSendsBothReminders() throws Exception {
        FreshUser user = loggedInWithData();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity settings = (FragmentActivity) new AppLauncher().start(new Intent(app, SettingsActivity.class));
        pl.evnovel.alkyrecovery.settings.SettingsTest.tapItem(settings, 1);
        settings.findViewById(R.id.reminderTimeEvening).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // e-mail reminders of the diaries on
        android.widget.Switch journalEmail = settings.findViewById(R.id.emailJournal).findViewById(R.id.switchButton);
        if (!journalEmail.isChecked()) journalEmail.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        settings.getOnBackPressedDispatcher().onBackPressed();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertTrue("alarm scheduled", AppLauncher.waitUntil(() -> alarmAt(alarms, 23) != null, 10_000));
        ShadowAlarmManager.ScheduledAlarm alarm = alarmAt(alarms, 23);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(45, at.get(Calendar.MINUTE));

        // the alarm goes off
        alarm.operation.send();
        AppLauncher.waitUntil(() -> false, 200);
        Intent delivered = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(AliveBroadcastReceiver.class.getName(), delivered.getComponent().getClassName());
        // the receiver handed the work to AliveService's job
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(AliveService.JOB_ID));
        AliveService service = runAliveService(delivered);

        assertTrue("Alive saved", rowsReach("Alive", user, 1));
        assertTrue("both e-mail reminders recorded", rowsReach("SentEmail", user, 2));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification feelings = shadowOf(notifications).getNotification(1001);
        assertNotNull(feelings);
        assertNotNull(shadowOf(notifications).getNotification(1002));
        Intent opens = shadowOf(feelings.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(AliveService.REQUEST_JOURNAL_FEELINGS, opens.getIntExtra("requestCode", 0));
    }

    @Test
    public void theAppsStartWithALoggedInUserSetsTheAlarmsAtBothReminders() throws Exception {
        loggedInWithData();
        Application app = RuntimeEnvironment.getApplication();
        new AppLauncher().launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // the evening (21:00) and the morning (9:00) reminder each have an alarm
        assertTrue("evening alarm scheduled", AppLauncher.waitUntil(() -> alarmAt(alarms, 21) != null, 10_000));
        assertNotNull("morning alarm scheduled", alarmAt(alarms, 9));
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmAt(ShadowAlarmManager alarms, int hour) {
        Calendar at = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            at.setTimeInMillis(alarm.getTriggerAtMs());
            if (at.get(Calendar.HOUR_OF_DAY) == hour) return alarm;
        }
        return null;
    }

    @Test
    public void diariesFilledInTodayGetNoReminderButAliveIsStillSaved() throws Exception {
        FreshUser user = loggedInWithData();
        JSONObject today = Backend.date(new Date());
        Backend.create("HungerSurveyAnswer", new JSONObject().put("user", Backend.pointer("_User", user.id)).put("date", today));
        Backend.create("FeelingsDiaryEntries", new JSONObject().put("user", Backend.pointer("_User", user.id)).put("date", today));
        Application app = RuntimeEnvironment.getApplication();

        AliveService service = runAliveService(new Intent(app, AliveBroadcastReceiver.class));

        assertTrue("Alive saved", rowsReach("Alive", user, 1));
        AppLauncher.waitUntil(() -> false, 1_000);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(1001));
        assertNull(shadowOf(notifications).getNotification(1002));
        assertEquals(0, rows("SentEmail", user).length());
    }

    @Test
    public void feelingsFilledInTodayGetNoReminderAlsoWithoutAnyHungerAnswer() throws Exception {
        FreshUser user = loggedInWithData();
        Backend.create("FeelingsDiaryEntries", new JSONObject().put("user", Backend.pointer("_User", user.id)).put("date", Backend.date(new Date())));

        AliveService service = runAliveService(new Intent(RuntimeEnvironment.getApplication(), AliveBroadcastReceiver.class));

        assertTrue("Alive saved", rowsReach("Alive", user, 1));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("hunger reminder", AppLauncher.waitUntil(() -> shadowOf(notifications).getNotification(1002) != null, 5_000));
        assertNull("no feelings reminder", shadowOf(notifications).getNotification(1001));
    }
}
