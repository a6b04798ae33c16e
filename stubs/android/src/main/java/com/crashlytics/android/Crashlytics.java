// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): no crash service here, messages and exceptions go to the local log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }
}
