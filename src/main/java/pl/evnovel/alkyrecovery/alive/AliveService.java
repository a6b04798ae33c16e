/*
 * Handles the daily alive alarm in a JobIntentService. onHandleWork refreshes the current Parse
 * user and its data object synchronously, then hands logged-in non-therapist users to
 * sendReminders. That method classifies today as a daily, weekly, monthly or quarterly alarm day
 * and records an Alive object on the server. It then checks whether today's feelings and hunger
 * diary entries exist; for each one missing, it either shows a notification or posts an event on
 * the main thread, and it may ask a cloud function to send an email. A summary push and a summary
 * email follow. An "id" extra equal to R.id.sendDailyPush or R.id.sendPeriodicPush forces those
 * reminders past the diary and permission checks, but not past a disabled pushEnabled setting.
 */
package pl.evnovel.alkyrecovery.alive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.HashMap;

import org.joda.time.DateTime;

import pl.evnovel.alkyrecovery.AlkoApplication;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SummaryActivity;
import pl.evnovel.alkyrecovery.SummaryActivity.SummaryPeriods;
import pl.evnovel.alkyrecovery.api.event.FeelingsReminderEvent;
import pl.evnovel.alkyrecovery.api.event.HungerReminderEvent;
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries;
import pl.evnovel.alkyrecovery.api.model.HungerSurveyAnswer;
import pl.evnovel.alkyrecovery.api.model.User;

import rx.parse2.ParseObservable;

public class AliveService extends JobIntentService {
    /**
     * Distinct request codes keep the feelings, hunger and summary PendingIntents apart, so
     * FLAG_UPDATE_CURRENT on one does not overwrite another's extras.
     */
    public static final int REQUEST_JOURNAL_FEELINGS = 111;
    public static final int REQUEST_JOURNAL_HUNGER = 222;
    public static final int REQUEST_SUMMARY = 333;
    public static final String CHANNEL_ID = "alky_alive";
    public static String TAG = AliveService.class.getCanonicalName();
    /**
     * Alarm-type codes are stored in the Alive object's alarmType field and pick the summary
     * period.
     */
    public static final int DAILY_ALARM = 0;
    public static final int WEEKLY_ALARM = 1;
    public static final int MONTHLY_ALARM = 2;
    public static final int QUARTERLY_ALARM = 3;
    /**
     * JobIntentService requires the same job ID on every enqueue for this service class.
     */
    public static final int JOB_ID = 107;

    public AliveService() {
        super();
    }


    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, AliveService.class, JOB_ID, intent);
    }

    /**
     * Runs on the JobIntentService background thread, so the blocking fetchIfNeeded calls are
     * allowed; a ParseException from either fetch is logged and skips all reminders for this run.
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {

        ParseUser current = ParseUser.getCurrentUser();
        if (current == null) {
            return;
        }
        try {
            current.fetchIfNeeded();
            User user = new User(ParseUser.getCurrentUser());
            if (!user.isTherapist() && user.isLoggedIn()) {
                user.getData().fetchIfNeeded();
                sendReminders(intent, user);
            }
        } catch (ParseException e) {
            Log.d(TAG, "onHandleWork: ERROR" + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void sendReminders(@Nullable Intent intent, User user) {
        // Mode 0 is MODE_PRIVATE. With pushEnabled false nothing is done at all, including the
        // Alive record and every email.
        SharedPreferences settings = getSharedPreferences("app_settings", 0);
        if (!settings.getBoolean("pushEnabled", true)) {
            return;
        }
        int action = 0;
        if (intent != null) {
            // The alarm set by AliveAlarmScheduler carries no extras, so it yields 0 here and
            // follows the normal, non-forced path.
            action = intent.getIntExtra("id", 0);
        }
        // Worked example: on a Monday that is 1 June, today matches both the week's Monday and the
        // month's first day; the month check runs second and 6 % 3 == 0, so the type is QUARTERLY.
        // A Monday 8 June gives WEEKLY, 1 May gives MONTHLY, and any other day stays DAILY.
        DateTime alarmDate = new DateTime().withTime(0, 0, 0, 0);
        DateTime weeklyDate = alarmDate.withDayOfWeek(1);
        DateTime monthlyDate = alarmDate.withDayOfMonth(1);
        int alarmType = DAILY_ALARM;
        if (alarmDate.getDayOfYear() == weeklyDate.getDayOfYear()) {
            alarmType = WEEKLY_ALARM;
        }

        if (alarmDate.getDayOfYear() == monthlyDate.getDayOfYear()) {
            if (monthlyDate.getMonthOfYear() % 3 == 0) {
                alarmType = QUARTERLY_ALARM;
            } else {
                alarmType = MONTHLY_ALARM;
            }
        }
        // The save is fire-and-forget; a failure only prints its stack trace, and the reminders
        // below still run.
        ParseObject object = ParseObject.create("Alive");
        object.put("user", ParseUser.getCurrentUser());
        object.put("alarmType", alarmType);
        object.put("userName", ParseUser.getCurrentUser().getUsername());
        ParseObservable.save(object).subscribe(() -> Log.d(TAG, "onHandleIntent: ZAPISANO ALIVE"), Throwable::printStackTrace);
        // Defaulting to yesterday means a diary with no entries counts as not completed today.
        DateTime lastHungerDiaryEntryDate = alarmDate.minusDays(1);
        DateTime lastFeelingsEntryDate = alarmDate.minusDays(1);
        // getFirst throws when no entry exists, leaving that diary's date at yesterday.
        try {
            lastHungerDiaryEntryDate =
                    new DateTime(ParseQuery.getQuery(HungerSurveyAnswer.class).addDescendingOrder("createdAt")
                            .whereEqualTo("user", ParseUser.getCurrentUser()).getFirst().getDate());
        } catch (ParseException e) {
            Log.d(TAG, "onHandleIntent: ERROR" + e.getMessage());
            e.printStackTrace();
        }
        try {
            lastFeelingsEntryDate = new DateTime(ParseQuery.getQuery(FeelingsDiaryEntries.class).addDescendingOrder("createdAt")
                    .whereEqualTo("user", ParseUser.getCurrentUser()).getFirst().getDate());
        } catch (ParseException e) {
            Log.d(TAG, "onHandleIntent: ERROR" + e.getMessage());
            e.printStackTrace();
        }

        // Dates are compared as yyyy-MM-dd strings in the default time zone, so an entry dated any
        // time today counts as completing that diary.
        boolean feelingsDiaryCompleted = alarmDate.toString("yyyy-MM-dd").equals(lastFeelingsEntryDate.toString("yyyy-MM-dd"));
        boolean hungerDiaryCompleted = alarmDate.toString("yyyy-MM-dd").equals(lastHungerDiaryEntryDate.toString("yyyy-MM-dd"));
        if (!feelingsDiaryCompleted || action == R.id.sendDailyPush) {
            // A notification needs permission and AlkoApplication.isMainActivityRunning false,
            // unless the action forces it; otherwise the reminder is posted as an event on the
            // main looper so event-bus subscribers get it on the main thread.
            if ((settings.getBoolean("pushEnabled", true) && user.getPushPermissionJournal() && !AlkoApplication.isMainActivityRunning) || action == R.id.sendDailyPush) {
                String monitText = getString(R.string.reminder);
                String message = getString(R.string.reminder_fill_feelings_diary);
                // NEW_TASK with CLEAR_TASK clears any existing task before MainActivity starts
                // with the requestCode extra.
                PendingIntent intentAction = PendingIntent.getActivity(this, REQUEST_JOURNAL_FEELINGS, new Intent(this, MainActivity.class).putExtra("requestCode", REQUEST_JOURNAL_FEELINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT);
                // Fixed notification IDs 1001, 1002 and 1003 mean a new reminder of the same kind
                // replaces the earlier one instead of stacking.
                showNotification(this, monitText, message, intentAction, 1001);
            } else
            {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> AlkoApplication.getEventBus().post(new FeelingsReminderEvent()));
            }

            // The email does not depend on the push branch: the sendDailyEmailReminder cloud
            // function is called with type "feelings" when email is enabled and permitted, or when
            // forced.
            if ((settings.getBoolean("emailEnabled", true) && user.getEmailPermissionJournal()) || action == R.id.sendDailyPush) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "feelings");
                ParseObservable.callFunction("sendDailyEmailReminder", params).
                        subscribe(result -> {
                            Log.d(TAG, "onHandleIntent: SUCCESS");
                        }, error -> {
                            Log.d(TAG, "onHandleIntent: ERROR  " + error.getMessage());
                            error.printStackTrace();
                        });
            }
        }
        // Same flow as the feelings diary, with the hunger text, REQUEST_JOURNAL_HUNGER,
        // notification 1002, HungerReminderEvent and email type "hunger".
        if (!hungerDiaryCompleted || action == R.id.sendDailyPush) {
            if ((settings.getBoolean("pushEnabled", true) && user.getPushPermissionJournal() && !AlkoApplication.isMainActivityRunning) || action == R.id.sendDailyPush) {
                String monitText = getString(R.string.reminder);
                String message = getString(R.string.reminder_fill_hunger_diary);
                PendingIntent intentAction = PendingIntent.getActivity(this, REQUEST_JOURNAL_HUNGER, new Intent(this, MainActivity.class).putExtra("requestCode", REQUEST_JOURNAL_HUNGER)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT);
                showNotification(this, monitText, message, intentAction, 1002);
            }
            else
            {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> AlkoApplication.getEventBus().post(new HungerReminderEvent()));
            }
            if ((settings.getBoolean("emailEnabled", true) && user.getEmailPermissionJournal()) || action == R.id.sendDailyPush) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "hunger");
                ParseObservable.callFunction("sendDailyEmailReminder", params).subscribe(result -> {
                    Log.d(TAG, "onHandleIntent: SUCCESS");
                }, error -> {
                    Log.d(TAG, "onHandleIntent: ERROR  " + error.getMessage());

                    error.printStackTrace();
                });
            }

        }

        if ((settings.getBoolean("pushEnabled", true) && user.getPushPermissionSummary()) || action == R.id.sendPeriodicPush) {
            String title = getString(R.string.periodic_summary_ready);
            String message = "Sprawdź podsumowanie";
            // The switch appends a period word on monthly, weekly and quarterly days; a DAILY day
            // keeps the base message.
            switch (alarmType) {
                case MONTHLY_ALARM: {
                    message = message + " miesiąca";
                    break;
                }

                case WEEKLY_ALARM: {
                    message = message + " tygodnia";
                    break;
                }

                case QUARTERLY_ALARM: {
                    message = message + " kwartału";
                    break;
                }
            }
            // The deep link maps WEEKLY to week, MONTHLY to month and every other type, DAILY
            // included, to quarter.
            PendingIntent intentAction = PendingIntent.getActivity(this, REQUEST_SUMMARY, new Intent(this, SummaryActivity.class)
                    .putExtra("requestCode", REQUEST_SUMMARY)
                    .putExtra("deepLink", alarmType == WEEKLY_ALARM ?
                            SummaryPeriods.week.name() : alarmType == MONTHLY_ALARM ?
                            SummaryPeriods.month.name() : SummaryPeriods.quarter.name())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT);
            showNotification(this, title, message, intentAction, 1003);
        }

        // This email depends only on the summary email permission or the forced action; the
        // default branch maps a DAILY day to week.
        if (user.getEmailPermissionSummary() || action == R.id.sendPeriodicPush) {
            HashMap<String, Object> params = new HashMap<>();
            switch (alarmType) {
                case MONTHLY_ALARM: {
                    params.put("type", SummaryPeriods.month.name());
                    break;
                }

                case WEEKLY_ALARM: {
                    params.put("type", SummaryPeriods.week.name());
                    break;
                }

                case QUARTERLY_ALARM: {
                    params.put("type", SummaryPeriods.quarter.name());
                    break;
                }
                default: {
                    params.put("type", SummaryPeriods.week.name());
                    break;
                }
            }
            ParseObservable.callFunction("sendSummaryReadyEmail", params).subscribe(result -> {
                Log.d(TAG, "onHandleIntent: SUCCESS");
            }, error -> {
                Log.d(TAG, "onHandleIntent: ERROR  " + error.getMessage());

                error.printStackTrace();
            });
        }

    }

    /**
     * Builds an auto-cancelling notification on the alky_alive channel that opens intentAction
     * when tapped and alerts only once while it is showing; posting again with the same id updates
     * it.
     */
    public final void showNotification(Context context, String title, String message, PendingIntent intentAction, int id) {

        Uri notificationSound = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent();
        // A broadcast of an empty Intent under request code 987 is attached as the delete intent,
        // sent when the user dismisses the notification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 987, intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push)
                .setTicker(title)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_push))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSound(notificationSound)
                .setDeleteIntent(pendingIntent)
                .setContentIntent(intentAction);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Notification channels exist only from Android O; creating one that already exists is
            // allowed, so this runs on every call, with its name taken from R.string.summary1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getString(R.string.summary1);
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                notificationManager.createNotificationChannel(channel);

            }
            notificationManager.notify(id, builder.build());
        }
    }
}
