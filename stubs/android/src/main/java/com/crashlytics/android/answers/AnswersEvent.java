// Stand-in for Crashlytics Answers' event base class: keeps the attributes that Answers writes to the local log.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent<T>> {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        attributes.put(key, value);
        return (T) this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    abstract String eventName();

    @Override
    public String toString() {
        return eventName() + " " + attributes;
    }
}
