/*
 * Forwards each alive-alarm broadcast, with its intent, to AliveService as queued work, but only
 * in HH24 client builds; other builds only log that the broadcast arrived.
 */
package pl.evnovel.alkyrecovery.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;

public class AliveBroadcastReceiver extends BroadcastReceiver {
    public static String TAG = AliveBroadcastReceiver.class.getCanonicalName();
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "alive receiver start: ");
        if (BuildConfig.CLIENT_TYPE == ClientType.HH24) {
            AliveService.enqueueWork(context, intent);
        }
    }
}
