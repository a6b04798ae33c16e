// Stand-in for Crashlytics Answers' LoginEvent (method, success), logged locally.
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {
    public LoginEvent putMethod(String method) {
        return put("method", method);
    }

    public LoginEvent putSuccess(boolean success) {
        return put("success", success);
    }

    @Override
    String eventName() {
        return "login";
    }
}
