// Part of the com.parse.livequery replacement (no registry here serves it).
package com.parse.livequery;

/** Connection state of a ParseLiveQueryClient, reported on the main thread. */
public interface ParseLiveQueryClientCallbacks {

    void onLiveQueryClientConnected(ParseLiveQueryClient client);

    void onLiveQueryClientDisconnected(ParseLiveQueryClient client, boolean userInitiated);

    void onLiveQueryError(ParseLiveQueryClient client, LiveQueryException reason);

    void onSocketError(ParseLiveQueryClient client, Throwable reason);
}
