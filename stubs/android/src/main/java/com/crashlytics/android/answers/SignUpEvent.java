// Stand-in for Crashlytics Answers' SignUpEvent (method, success), logged locally.
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {
    public SignUpEvent putMethod(String method) {
        return put("method", method);
    }

    public SignUpEvent putSuccess(boolean success) {
        return put("success", success);
    }

    @Override
    String eventName() {
        return "signUp";
    }
}
