// Part of the com.parse.livequery replacement (no registry here serves it).
package com.parse.livequery;

/** One web socket connection, as the LiveQuery client drives it. */
public interface WebSocketClient {

    void open();

    void send(String message);

    void close();

    /** Events of one connection, called on the socket's own thread. */
    interface Callback {
        void onOpen();

        void onMessage(String message);

        /** The connection ended (closed by the server, or closed here). */
        void onClose();

        /** The connection failed; no onClose follows. */
        void onError(Throwable error);
    }
}
