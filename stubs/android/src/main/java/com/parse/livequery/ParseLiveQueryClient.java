// Replacement for the Parse LiveQuery Android client (com.parse.livequery; no registry here serves it):
// the LiveQuery JSON protocol over a web socket.
package com.parse.livequery;

import android.os.Handler;
import android.os.Looper;
import com.parse.LiveQueryAccess;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects with the applicationId and clientKey of the initialised Parse SDK and the current user's
 * session token; subscriptions made before the server has answered "connected" (or while
 * disconnected) are sent once it has, and again after each new connection. Events and listener
 * calls are delivered on the callback executor (the main thread).
 */
public class ParseLiveQueryClient {

    public static final class Factory {

        private Factory() {
        }

        public static ParseLiveQueryClient getClient(URI uri, WebSocketClientFactory webSocketClientFactory) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            return new ParseLiveQueryClient(uri, webSocketClientFactory, mainHandler::post);
        }
    }

    private final URI uri;
    private final WebSocketClientFactory socketFactory;
    private final Executor callbackExecutor;
    private final List<ParseLiveQueryClientCallbacks> listeners = new CopyOnWriteArrayList<>();

    // guarded by this
    private final Map<Integer, SubscriptionHandling<?>> subscriptions = new LinkedHashMap<>();
    private WebSocketClient socket;
    private boolean connected;
    private int nextRequestId = 1;

    ParseLiveQueryClient(URI uri, WebSocketClientFactory socketFactory, Executor callbackExecutor) {
        this.uri = uri;
        this.socketFactory = socketFactory;
        this.callbackExecutor = callbackExecutor;
    }

    public void registerListener(ParseLiveQueryClientCallbacks listener) {
        listeners.add(listener);
    }

    /** Subscribes to the objects the query matches, connecting first if needed. */
    public <T extends ParseObject> SubscriptionHandling<T> subscribe(ParseQuery<T> query) {
        if (query == null) {
            throw new IllegalArgumentException("No query to subscribe to");
        }
        JSONObject queryJSON;
        try {
            queryJSON = LiveQueryAccess.queryJSON(query);
        } catch (JSONException e) {
            throw new IllegalArgumentException("The query can't be sent to the LiveQuery server", e);
        }
        SubscriptionHandling<T> subscription;
        synchronized (this) {
            subscription = new SubscriptionHandling<>(query, nextRequestId++, queryJSON);
            subscriptions.put(subscription.getRequestId(), subscription);
            if (connected) {
                sendSubscribe(subscription);
            }
        }
        connectIfNeeded();
        return subscription;
    }

    /** Ends every subscription made with this query object; null does nothing. */
    public <T extends ParseObject> void unsubscribe(ParseQuery<T> query) {
        if (query == null) {
            return;
        }
        synchronized (this) {
            Iterator<SubscriptionHandling<?>> it = subscriptions.values().iterator();
            while (it.hasNext()) {
                SubscriptionHandling<?> subscription = it.next();
                if (subscription.getQuery() == query) {
                    it.remove();
                    if (connected) {
                        send(message("unsubscribe", "requestId", subscription.getRequestId()));
                    }
                }
            }
        }
    }

    /** Opens the connection unless it is open or opening. */
    public synchronized void connectIfNeeded() {
        if (socket != null) {
            return;
        }
        connected = false;
        SocketCallback callback = new SocketCallback();
        socket = socketFactory.createInstance(callback, uri);
        callback.from = socket;
        socket.open();
    }

    /** Closes the connection (subscriptions are kept for the next connection); nothing if not connected. */
    public void disconnect() {
        synchronized (this) {
            if (socket == null) {
                return;
            }
            WebSocketClient closing = socket;
            socket = null;
            connected = false;
            closing.close();
        }
        notifyDisconnected(true);
    }

    // --- protocol ---

    /** {"op": op, key: value, ...} */
    private static JSONObject message(String op, Object... keysAndValues) {
        try {
            JSONObject message = new JSONObject().put("op", op);
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                message.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return message;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(JSONObject message) {
        WebSocketClient current = socket;
        if (current != null) {
            current.send(message.toString());
        }
    }

    // called holding this
    private void sendSubscribe(SubscriptionHandling<?> subscription) {
        String sessionToken = LiveQueryAccess.sessionToken();
        send(message("subscribe", "requestId", subscription.getRequestId(), "query", subscription.getQueryJSON(),
                "sessionToken", sessionToken));
    }

    private void onOpen(WebSocketClient from) {
        // a null value leaves its key out
        JSONObject connect = message("connect", "applicationId", LiveQueryAccess.applicationId(),
                "clientKey", LiveQueryAccess.clientKey(), "sessionToken", LiveQueryAccess.sessionToken());
        synchronized (this) {
            if (from == socket) {
                send(connect);
            }
        }
    }

    private void onMessage(WebSocketClient from, String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        String op = json.optString("op");
        SubscriptionHandling<?> subscription;
        synchronized (this) {
            if (from != socket) {
                return;
            }
            if ("connected".equals(op)) {
                connected = true;
                for (SubscriptionHandling<?> each : subscriptions.values()) {
                    sendSubscribe(each);
                }
            }
            subscription = json.has("requestId") ? subscriptions.get(json.getInt("requestId")) : null;
        }
        switch (op) {
            case "connected":
                for (ParseLiveQueryClientCallbacks listener : listeners) {
                    callbackExecutor.execute(() -> listener.onLiveQueryClientConnected(this));
                }
                break;
            case "subscribed":
                if (subscription != null) {
                    SubscriptionHandling<?> subscribed = subscription;
                    callbackExecutor.execute(subscribed::didSubscribe);
                }
                break;
            case "create":
            case "enter":
            case "update":
            case "leave":
            case "delete":
                if (subscription != null) {
                    dispatchEvent(subscription, SubscriptionHandling.Event.valueOf(op.toUpperCase(Locale.ROOT)),
                            json.getJSONObject("object"));
                }
                break;
            case "error":
                LiveQueryException error = new LiveQueryException(json.optInt("code", -1),
                        json.optString("error", "LiveQuery error"), null);
                if (subscription != null) {
                    SubscriptionHandling<?> failed = subscription;
                    callbackExecutor.execute(() -> failed.didFail(error));
                } else {
                    notifyError(error);
                }
                break;
            default:
                // "unsubscribed" and anything unknown need nothing
                break;
        }
    }

    private <T extends ParseObject> void dispatchEvent(SubscriptionHandling<T> subscription,
            SubscriptionHandling.Event event, JSONObject objectJSON) {
        T object = LiveQueryAccess.decodeObject(objectJSON, subscription.getClassName());
        callbackExecutor.execute(() -> subscription.didReceive(event, object));
    }

    private void notifyError(LiveQueryException error) {
        for (ParseLiveQueryClientCallbacks listener : listeners) {
            callbackExecutor.execute(() -> listener.onLiveQueryError(this, error));
        }
    }

    private void notifyDisconnected(boolean userInitiated) {
        for (ParseLiveQueryClientCallbacks listener : listeners) {
            callbackExecutor.execute(() -> listener.onLiveQueryClientDisconnected(this, userInitiated));
        }
    }

    /** Drops the connection if it is still the current one; true if it was. */
    private synchronized boolean lost(WebSocketClient from) {
        if (from == null || from != socket) {
            return false;
        }
        socket = null;
        connected = false;
        return true;
    }

    private final class SocketCallback implements WebSocketClient.Callback {

        /** The socket these callbacks come from; set before it is opened. */
        volatile WebSocketClient from;

        @Override
        public void onOpen() {
            try {
                ParseLiveQueryClient.this.onOpen(from);
            } catch (RuntimeException e) {
                notifyError(new LiveQueryException("Can't connect to the LiveQuery server", e));
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                ParseLiveQueryClient.this.onMessage(from, message);
            } catch (JSONException | RuntimeException e) {
                notifyError(new LiveQueryException("Unreadable LiveQuery message: " + message, e));
            }
        }

        @Override
        public void onClose() {
            if (lost(from)) {
                notifyDisconnected(false);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!lost(from)) {
                return; // a socket already closed here
            }
            for (ParseLiveQueryClientCallbacks listener : listeners) {
                callbackExecutor.execute(() -> listener.onSocketError(ParseLiveQueryClient.this, error));
            }
            notifyDisconnected(false);
        }
    }
}
