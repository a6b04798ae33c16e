/*
 * Receives Parse pushes and passes each non-null intent to PushReceiverService as queued
 * background work instead of calling the Parse default handling, so notifications are built in
 * that service. The icon overrides return ic_push for any notification Parse itself builds.
 */
package pl.evnovel.alkyrecovery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.parse.ParsePushBroadcastReceiver;

public class PushNotificationReceiver extends ParsePushBroadcastReceiver {

    /**
     * Request codes that PushReceiverService uses both as PendingIntent request codes and as the
     * EXTRA_REQUEST_CODE value the launched activity receives.
     */
    public static final int REQUEST_NEW_ALERT = 235;
    public static final int REQUEST_NEW_COMMENT = 233;
    public static final int REQUEST_NEW_MESSAGE = 232;
    public static final int REQUEST_NEW_PRIVATE_MESSAGE = 234;
    public static final int REQUEST_NOTIFICATION_DISMISSED = 43;

    @Override
    public Bitmap getLargeIcon(Context context, Intent intent) {
        Resources res = context.getResources();
        return BitmapFactory.decodeResource(res, R.drawable.ic_push);
    }

    @Override
    public void onPushDismiss(Context context, Intent intent) {
        super.onPushDismiss(context, intent);
    }

    @Override
    public void onPushOpen(Context context, Intent intent) {
        super.onPushOpen(context, intent);
    }

    @Override
    public void onPushReceive(Context context, Intent intent) {
        // A null intent is dropped here so it is never enqueued.
        if (intent == null)
            return;
        PushReceiverService.enqueueWork(context, intent);
    }

    @Override
    public int getSmallIconId(Context context, Intent intent) {
        return R.drawable.ic_push;
    }

}
