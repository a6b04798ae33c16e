// Part of the com.parse.livequery replacement (no registry here serves it).
package com.parse.livequery;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * One subscription of a ParseLiveQueryClient to a query. The handlers are called on the main
 * thread; each handle... call adds a handler and returns this subscription for chaining.
 */
public class SubscriptionHandling<T extends ParseObject> {

    public enum Event {
        CREATE, ENTER, UPDATE, LEAVE, DELETE
    }

    public interface HandleEventCallback<T extends ParseObject> {
        void onEvent(ParseQuery<T> query, T object);
    }

    public interface HandleEventsCallback<T extends ParseObject> {
        void onEvents(ParseQuery<T> query, Event event, T object);
    }

    public interface HandleErrorCallback<T extends ParseObject> {
        void onError(ParseQuery<T> query, LiveQueryException exception);
    }

    public interface HandleSubscribeCallback<T extends ParseObject> {
        void onSubscribe(ParseQuery<T> query);
    }

    private final ParseQuery<T> query;
    private final int requestId;
    /** {"className", "where"} taken from the query when it was subscribed. */
    private final JSONObject queryJSON;

    private final List<EventHandler<T>> eventHandlers = new CopyOnWriteArrayList<>();
    private final List<HandleEventsCallback<T>> eventsHandlers = new CopyOnWriteArrayList<>();
    private final List<HandleErrorCallback<T>> errorHandlers = new CopyOnWriteArrayList<>();
    private final List<HandleSubscribeCallback<T>> subscribeHandlers = new CopyOnWriteArrayList<>();

    SubscriptionHandling(ParseQuery<T> query, int requestId, JSONObject queryJSON) {
        this.query = query;
        this.requestId = requestId;
        this.queryJSON = queryJSON;
    }

    /** Calls the callback for each event of this kind. */
    public SubscriptionHandling<T> handleEvent(Event event, HandleEventCallback<T> callback) {
        eventHandlers.add(new EventHandler<>(event, callback));
        return this;
    }

    /** Calls the callback for every event. */
    public SubscriptionHandling<T> handleEvents(HandleEventsCallback<T> callback) {
        eventsHandlers.add(callback);
        return this;
    }

    public SubscriptionHandling<T> handleError(HandleErrorCallback<T> callback) {
        errorHandlers.add(callback);
        return this;
    }

    /** Called when the server confirms the subscription (again after each reconnection). */
    public SubscriptionHandling<T> handleSubscribe(HandleSubscribeCallback<T> callback) {
        subscribeHandlers.add(callback);
        return this;
    }

    ParseQuery<T> getQuery() {
        return query;
    }

    int getRequestId() {
        return requestId;
    }

    JSONObject getQueryJSON() {
        return queryJSON;
    }

    String getClassName() {
        return queryJSON.optString("className");
    }

    void didReceive(Event event, T object) {
        for (EventHandler<T> handler : eventHandlers) {
            if (handler.event == event) {
                handler.callback.onEvent(query, object);
            }
        }
        for (HandleEventsCallback<T> callback : eventsHandlers) {
            callback.onEvents(query, event, object);
        }
    }

    void didFail(LiveQueryException exception) {
        for (HandleErrorCallback<T> callback : errorHandlers) {
            callback.onError(query, exception);
        }
    }

    void didSubscribe() {
        for (HandleSubscribeCallback<T> callback : subscribeHandlers) {
            callback.onSubscribe(query);
        }
    }

    private static final class EventHandler<T extends ParseObject> {
        final Event event;
        final HandleEventCallback<T> callback;

        EventHandler(Event event, HandleEventCallback<T> callback) {
            this.event = event;
            this.callback = callback;
        }
    }
}
