/*
 * Handles Parse push payloads in the background. Each queued intent's "com.parse.Data" JSON is
 * read with Gson and dispatched by push type. Depending on what the app currently shows, the push
 * is either posted to the app event bus on the main looper or turned into a system notification.
 * pushAllowed is recomputed at the start of every work item, and the message, comment and
 * private-message handlers read it before calling showNotification. Each notification's tap intent
 * opens SplashScreenActivity with EXTRA_REQUEST_CODE plus any dialog or newsfeed extras.
 */
package pl.evnovel.alkyrecovery;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.parse.ParseException;
import com.parse.ParseUser;

import pl.evnovel.alkyrecovery.api.event.CommentReceivedEvent;
import pl.evnovel.alkyrecovery.api.event.MessageReceivedEvent;
import pl.evnovel.alkyrecovery.api.event.PrivateMessageReceiveEvent;
import pl.evnovel.alkyrecovery.api.model.CommentPushResponse;
import pl.evnovel.alkyrecovery.api.model.MessagePushResponse;
import pl.evnovel.alkyrecovery.api.model.PrivateMessagePushResponse;
import pl.evnovel.alkyrecovery.api.model.PushResponse;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper;
import pl.evnovel.alkyrecovery.utils.rx.LocalstoreHelper;

public class PushReceiverService extends JobIntentService {

    /**
     * Id passed to JobIntentService.enqueueWork; all work for this service class has to be
     * enqueued under this same id.
     */
    public static final int JOB_ID = 106;
    public static final String EXTRA_REQUEST_CODE = "requestCode";

    /**
     * Channel for every notification posted here; on Android O and newer, showNotification creates
     * it before each notify.
     */
    public static final String CHANNEL_ID = "alky_messages";
    /**
     * Ids are paired with a tag in notify(tag, id, ...), so a new push of one kind replaces the
     * earlier one with the same tag instead of stacking. Messages use PUBLIC_DIALOG_TAG, comments
     * the newsfeed id, private messages the dialog id, and alerts a null tag.
     */
    public static final int NOTIFICATION_MESSAGE_ID = 0;
    public static final int NOTIFICATION_COMMENT_ID = 1;
    public static final int NOTIFICATION_PRIVATE_MESSAGE_ID = 3;
    public static final int NOTIFICATION_ALERT_ID = 4;

    /**
     * Extra keys put on the private-message launch intent, carrying the author as title and the
     * dialog id.
     */
    public static final String EXTRA_DIALOG_TITLE = "dialogTitle";
    public static final String EXTRA_DIALOG_ID = "dialogId";

    // Whether notifications may be shown for the current work item
    public boolean pushAllowed = true;

    /**
     * Key for the shared public chat, used both as the notification tag and as the dialog key
     * recorded in UnreadMessagesHelper.
     */
    public static final String PUBLIC_DIALOG_TAG = "public";

    /**
     * Called from PushNotificationReceiver.onPushReceive; queues the raw push intent so that
     * onHandleWork runs on the service's worker thread.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, PushReceiverService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Recomputed for every work item so a value from an earlier intent is never reused.
        // isPushEnabled reads preferences and the local datastore, which this worker thread
        // allows.
        pushAllowed = isPushEnabled();

        // Parsed here only to read the push type and alert, and each handler parses the same JSON
        // again into its own response class. A missing extra makes fromJson return null.
        PushResponse response = new Gson().fromJson(intent.getStringExtra("com.parse.Data"), PushResponse.class);
        // A payload without a push type is treated as a plain alert: {"alert":"Hi"} goes to
        // handleAlertPush, while a payload with neither a type nor an alert is dropped.
        if (response == null || response.getPushType() == null) {
            if (response != null && response.getAlert() != null) {
                handleAlertPush(intent);
            }
            return;
        }

        // Push types not listed here fall through the switch and are ignored.
        switch (response.getPushType()) {
            case "new_message":
                handleMessagePush(intent);
                break;
            case "new_newsfeed_comment":
                handleCommentPush(intent);
                break;
            case "new_private_message":
                handlePrivateMessagePush(intent);
                break;
        }
    }

    /**
     * Shows the alert text as a notification whose tap intent carries the same text under "alert".
     * Unlike the other handlers, it posts without consulting pushAllowed.
     */
    public final void handleAlertPush(Intent intent) {
        MessagePushResponse response = new Gson().fromJson(intent.getStringExtra("com.parse.Data"), MessagePushResponse.class);

        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so a newer alert overwrites
        // the extras of the earlier pending intent; with the fixed id and null tag, only one alert
        // notification exists at a time.
        PendingIntent popupIntent = PendingIntent.getActivity(
                getApplicationContext(),
                PushNotificationReceiver.REQUEST_NEW_ALERT,
                new Intent(PushReceiverService.this, SplashScreenActivity.class)
                        .putExtra(EXTRA_REQUEST_CODE, PushNotificationReceiver.REQUEST_NEW_ALERT)
                        .putExtra("alert", response.getAlert())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // A null or empty alert becomes an empty body rather than null.
        showNotification(
                NOTIFICATION_ALERT_ID,
                null,
                getString(R.string.new_message),
                TextUtils.isEmpty(response.getAlert()) ? "" : response.getAlert(),
                popupIntent
        );
    }

    /**
     * Records the public chat as unread first, so the unread state is kept whether the push
     * becomes an event or a notification.
     */
    public final void handleMessagePush(Intent intent) {
        MessagePushResponse response = new Gson().fromJson(intent.getStringExtra("com.parse.Data"), MessagePushResponse.class);
        UnreadMessagesHelper.addDialogWithUnreadMessage(this, PUBLIC_DIALOG_TAG);

        // While isMainActivityRunning is true, the message id goes to the event bus, posted
        // through the main looper so subscribers receive it on the main thread. Otherwise a
        // notification appears only if pushAllowed.
        if (AlkoApplication.isMainActivityRunning)
            new Handler(Looper.getMainLooper()).post(() -> AlkoApplication.getEventBus()
                    .post(new MessageReceivedEvent(response.getMessageId())));
        else if (pushAllowed)
            showNotification(
                    NOTIFICATION_MESSAGE_ID,
                    PUBLIC_DIALOG_TAG,
                    getString(R.string.new_message),
                    response.getMessageContent(),
                    PendingIntent.getActivity(
                            getApplicationContext(),
                            PushNotificationReceiver.REQUEST_NEW_MESSAGE,
                            new Intent(PushReceiverService.this, SplashScreenActivity.class)
                                    .putExtra(EXTRA_REQUEST_CODE, PushNotificationReceiver.REQUEST_NEW_MESSAGE)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );
    }

    /**
     * Comments on the newsfeed entry that is currently open go to the event bus. Comments on any
     * other entry become a notification tagged with that entry's id, so each entry keeps its own
     * notification.
     */
    public final void handleCommentPush(Intent intent) {
        CommentPushResponse response = new Gson().fromJson(intent.getStringExtra("com.parse.Data"), CommentPushResponse.class);

        Log.d("push", "newsfeed current: " + AlkoApplication.currentNewsfeedId + "; from push: " + response.getNewsfeedId());

        // An empty or null current id never matches, so with current "" and a push for "42" the
        // notification branch runs. The "newsfeed" URI set as intent data makes each entry's
        // intent distinct, so entries get separate pending intents despite sharing one request
        // code.
        if (!TextUtils.isEmpty(AlkoApplication.currentNewsfeedId) && AlkoApplication.currentNewsfeedId.equals(response.getNewsfeedId()))
            new Handler(Looper.getMainLooper()).post(() -> AlkoApplication.getEventBus()
                    .post(new CommentReceivedEvent(response.getNewsfeedId(), response.getCommentId())));
        else if (pushAllowed)
            showNotification(
                    NOTIFICATION_COMMENT_ID,
                    response.getNewsfeedId(),
                    getString(R.string.new_comment),
                    response.getCommentContent(),
                    PendingIntent.getActivity(
                            this,
                            PushNotificationReceiver.REQUEST_NEW_COMMENT,
                            new Intent(PushReceiverService.this, SplashScreenActivity.class)
                                    .putExtra(EXTRA_REQUEST_CODE, PushNotificationReceiver.REQUEST_NEW_COMMENT)
                                    .putExtra("newsfeed_id", response.getNewsfeedId())
                                    .setData(Uri.fromParts("newsfeed", String.valueOf(response.getNewsfeedId()), null))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );
    }

    /**
     * Marks the dialog unread, then chooses between a notification and a bus event. The dialog id
     * must be non-null, since equals is called on it. As with comments, the "dialog" URI data
     * gives each dialog its own pending intent.
     */
    public final void handlePrivateMessagePush(Intent intent) {
        PrivateMessagePushResponse response = new Gson().fromJson(intent.getStringExtra("com.parse.Data"), PrivateMessagePushResponse.class);
        UnreadMessagesHelper.addDialogWithUnreadMessage(this, response.getDialogId());

        // A notification is considered only when the main activity is not running and the dialog
        // is not the open one. For example, with the activity closed and dialog "a" open, a push
        // for "b" notifies, while a push for "a" goes to the bus.
        if (!AlkoApplication.isMainActivityRunning
                && !response.getDialogId().equals(AlkoApplication.currentPrivateDialogId)) {
            // If pushAllowed is false on this branch, nothing is posted at all, and the push is
            // only recorded as unread.
            if(pushAllowed)
                showNotification(
                        NOTIFICATION_PRIVATE_MESSAGE_ID,
                        response.getDialogId(),
                        getString(R.string.new_message),
                        response.getAuthor() + ": " + response.getMessageContent(),
                        PendingIntent.getActivity(
                                this,
                                PushNotificationReceiver.REQUEST_NEW_PRIVATE_MESSAGE,
                                new Intent(PushReceiverService.this, SplashScreenActivity.class)
                                        .putExtra(EXTRA_REQUEST_CODE, PushNotificationReceiver.REQUEST_NEW_PRIVATE_MESSAGE)
                                        .putExtra(EXTRA_DIALOG_ID, response.getDialogId())
                                        .putExtra(EXTRA_DIALOG_TITLE, response.getAuthor())
                                        .setData(Uri.fromParts("dialog", response.getDialogId(), null))
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                );
        } else {
            // Reached when the main activity is running or this dialog is open; the event is
            // posted on the main looper like the other events.
            new Handler(Looper.getMainLooper()).post(() -> AlkoApplication.getEventBus()
                    .post(new PrivateMessageReceiveEvent(response.getDialogId(), response.getMessageId())));
        }
    }

    /**
     * Builds and posts one notification in CHANNEL_ID; the tag and id pair decides which existing
     * notification it replaces.
     */
    public final void showNotification(int notificationId,
                                       String tag,
                                       String title,
                                       String message,
                                       PendingIntent pendingIntent) {

        // Default notification sound; on Android O and newer, the channel's settings govern sound
        // rather than setSound.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        String ticker = title;
        // setOnlyAlertOnce keeps an update to a notification that is already showing, with the
        // same tag and id, from alerting again. setAutoCancel removes the notification once it is
        // tapped.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push)
                .setTicker(ticker)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_push))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSound(soundUri)
                .setDeleteIntent(PendingIntent.getBroadcast(this,
                        PushNotificationReceiver.REQUEST_NOTIFICATION_DISMISSED,
                        new Intent(),
                        0))
                .setContentIntent(pendingIntent);

        // If getSystemService returns null, nothing is posted.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Creating a channel that already exists does not reset importance or lights the user
            // has changed, so repeating this before every notify keeps the user's choices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                        getString(R.string.messages),
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                notificationManager.createNotificationChannel(mChannel);
            }

            notificationManager.notify(tag, notificationId, notificationBuilder.build());
        }
    }

    /**
     * Returns false when the "pushEnabled" setting is off (it defaults to on), when no Parse user
     * is stored locally, or when that user is not logged in. Users with no data object, and users
     * who are not therapists, get true. Therapists get their activation flag, so a logged-in
     * therapist whose activation is false gets no notifications.
     */
    public final boolean isPushEnabled() {
        if(!getSharedPreferences("app_settings", MODE_PRIVATE).getBoolean("pushEnabled", true))
            return false;

        ParseUser parseUser = LocalstoreHelper.fetchParseUser();
        if (parseUser == null)
            return false;
        User user = new User(parseUser);
        if (!user.isLoggedIn())
            return false;

        if (user.getData() == null || !user.isTherapist())
            return true;

        try {
            // Refreshes the therapist data from the local datastore before reading the activation
            // flag. If that refresh throws, the error is logged and the method falls through to
            // true.
            user.getData().fetchFromLocalDatastore();
            return user.isTherapistActivated();
        } catch (ParseException pe) {
            CrashlyticsLogger.log(pe, "Push receive service : check if push enable - fetching therapist data");
        }

        return true;
    }
}
