// Stand-in for Crashlytics Answers' CustomEvent: a named event with custom attributes, logged locally.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    private final String name;

    public CustomEvent(String name) {
        this.name = name;
    }

    public String getCustomType() {
        return name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        return put(key, value);
    }

    @Override
    String eventName() {
        return "custom:" + name;
    }
}
