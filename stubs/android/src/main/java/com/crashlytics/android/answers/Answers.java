// Stand-in for Crashlytics Answers: no analytics service here, each event is written to the local log (android.util.Log).
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }

    private void log(AnswersEvent<?> event) {
        Log.i(TAG, String.valueOf(event));
    }
}
