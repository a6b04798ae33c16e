// Part of the com.parse.livequery replacement (no registry here serves it).
package com.parse.livequery;

/** An error reported by the LiveQuery server, or a message the client could not read. */
public class LiveQueryException extends Exception {

    private final int code;

    public LiveQueryException(String message) {
        this(-1, message, null);
    }

    public LiveQueryException(String message, Throwable cause) {
        this(-1, message, cause);
    }

    public LiveQueryException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The server's error code; -1 when the error is the client's own. */
    public int getCode() {
        return code;
    }
}
