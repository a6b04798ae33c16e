/*
 * Schedules two repeating daily AlarmManager broadcasts to AliveBroadcastReceiver at the current
 * user's morning and evening journal reminder times. scheduleAliveAlarm is the entry point: it
 * skips CMD builds, needs a logged-in Parse user with a data object, refreshes the user in the
 * background and skips therapists, then calls scheduleAlarms. In patch mode it first reloads the
 * user and its data object from the local datastore; if either load fails, it falls back to
 * fetchUserAndScheduleAlarms, which fetches both on an io thread and schedules on the main thread.
 * Each alarm is keyed by its request code, so rescheduling replaces an alarm instead of adding a
 * second one.
 */
package pl.evnovel.alkyrecovery.alive;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.parse.ParseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

public class AliveAlarmScheduler {
    public static final String TAG = AliveAlarmScheduler.class.getSimpleName();
    public static void scheduleEveningAlarm(final Context context, final User user) {
        // Request code 124 keeps the evening alarm separate from the morning one, which gets 123
        // through the public three-argument overload.
        scheduleDailyAlarm(context, user.getJournalReminderEveningTime().getHourOfDay(),user.getJournalReminderEveningTime().getMinuteOfHour(), 124);
    }
    public static void scheduleMorningAlarm(final Context context,final User user) {
        scheduleDailyAlarm(context, user.getJournalReminderMorningTime().getHourOfDay(),user.getJournalReminderMorningTime().getMinuteOfHour());

    }

    public static void scheduleAliveAlarm(Context context) {
        Log.d(TAG, "scheduleAliveAlarm: START");
        scheduleAliveAlarm(context, false);
    }

    /**
     * With patch false, alarms are scheduled straight from the fetched user; with patch true, the
     * local datastore copies are loaded first.
     */
    @SuppressLint("CheckResult")
    public static void scheduleAliveAlarm(Context context, boolean patch) {
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            return;
        }
        Log.d(TAG, "scheduleAliveAlarm: START");
        if (ParseUser.getCurrentUser() == null) {
            return;
        }
        ParseUser current = ParseUser.getCurrentUser();
        User user = new User(ParseUser.getCurrentUser());
        if (user.getData() == null)
            return;
        // The callback runs after the background fetch; a fetch error or a therapist account ends
        // the chain without touching any alarm.
        current.fetchIfNeededInBackground((object, e) -> {
            if (e == null && !user.isTherapist()) {
                if (patch) {
                    user.getParseUser().fetchFromLocalDatastoreInBackground((object1, e1) -> {
                        if (e1 == null) {
                            user.getData().fetchFromLocalDatastoreInBackground((object2, e2) -> {
                                if (e2 == null) {
                                    scheduleAlarms(context, user);
                                } else {
                                    fetchUserAndScheduleAlarms(context);

                                }
                            });
                        } else {
                            fetchUserAndScheduleAlarms(context);

                        }
                    });
                } else {
                    scheduleAlarms(context, user);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void fetchUserAndScheduleAlarms(Context context) {
        User user = new User(ParseUser.getCurrentUser());
        // The data object is fetched only after the user fetch emits, and alarms are scheduled
        // only after both succeed; either failure goes to CrashlyticsLogger and leaves existing
        // alarms as they were.
        ParseObservable.fetchIfNeeded(user.getParseUser()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user1 -> {
            ParseObservable.fetchIfNeeded(user.getData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                Log.d(TAG, "scheduleAliveAlarm: ON COMPLETE");
                scheduleAlarms(context, user);
            }, CrashlyticsLogger::log);
            Log.d(TAG, "scheduleAliveAlarm: ON NEXT");
        }, CrashlyticsLogger::log);
    }


    public static void scheduleAlarms(Context context, User user) {
        scheduleMorningAlarm(context, user);
        scheduleEveningAlarm(context, user);
    }


    /**
     * Used for the morning reminder; request code 123 identifies that alarm's PendingIntent.
     */
    public static void scheduleDailyAlarm(Context context, int hour, int minute) {
        scheduleDailyAlarm(context, hour, minute, 123);
    }

    /**
     * Worked example: at 20:30 with hour 19 and minute 0, today's 19:00 has already passed, so the
     * first trigger moves to 19:00 tomorrow; at 18:00 it would fire today. After that the alarm
     * repeats every INTERVAL_DAY.
     */
    private static void scheduleDailyAlarm(Context context, int hour, int minute, int requestCode) {
        DateTime alarmDate = new DateTime()
                .withTime(hour, minute, 0, 0);
        if (alarmDate.isBefore(new DateTime().toInstant())) {
            alarmDate = alarmDate.plusDays(1);
        }
        Log.d(TAG, "scheduleAliveAlarm: DAILY: " + alarmDate.toString());
        Intent intentDaily = new Intent(context, AliveBroadcastReceiver.class);
        // The request code with an extras-free intent identifies the PendingIntent, so calls
        // with the same request code target the same PendingIntent.
        PendingIntent pendingIntentDaily = PendingIntent
                .getBroadcast(context.getApplicationContext(), requestCode, intentDaily, 0);
        AlarmManager alarmManagerDaily = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        if (alarmManagerDaily != null) {
            // Cancelling first removes any alarm already registered under the same PendingIntent
            // before the new start time is set.
            alarmManagerDaily.cancel(pendingIntentDaily);
            alarmManagerDaily
                    .setRepeating(AlarmManager.RTC_WAKEUP, alarmDate.getMillis(), AlarmManager.INTERVAL_DAY, pendingIntentDaily);

        }
    }
}
