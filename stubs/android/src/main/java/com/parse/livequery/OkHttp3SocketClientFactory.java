// Part of the com.parse.livequery replacement (no registry here serves it): web sockets through OkHttp 3.
package com.parse.livequery;

import java.net.URI;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class OkHttp3SocketClientFactory implements WebSocketClientFactory {

    private final OkHttpClient client;

    public OkHttp3SocketClientFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public WebSocketClient createInstance(WebSocketClient.Callback callback, URI hostUrl) {
        return new OkHttp3WebSocketClient(client, callback, hostUrl);
    }

    private static final class OkHttp3WebSocketClient implements WebSocketClient {

        private final OkHttpClient client;
        private final Callback callback;
        private final URI hostUrl;
        private WebSocket webSocket;

        OkHttp3WebSocketClient(OkHttpClient client, Callback callback, URI hostUrl) {
            this.client = client;
            this.callback = callback;
            this.hostUrl = hostUrl;
        }

        @Override
        public synchronized void open() {
            if (webSocket != null) {
                return;
            }
            // OkHttp takes ws:// and wss:// URLs; the connection is made on its own threads.
            Request request = new Request.Builder().url(hostUrl.toString()).build();
            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket socket, Response response) {
                    callback.onOpen();
                }

                @Override
                public void onMessage(WebSocket socket, String text) {
                    callback.onMessage(text);
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    socket.close(1000, null);
                }

                @Override
                public void onClosed(WebSocket socket, int code, String reason) {
                    callback.onClose();
                }

                @Override
                public void onFailure(WebSocket socket, Throwable t, Response response) {
                    callback.onError(t);
                }
            });
        }

        @Override
        public synchronized void send(String message) {
            if (webSocket != null) {
                webSocket.send(message);
            }
        }

        @Override
        public synchronized void close() {
            if (webSocket != null) {
                webSocket.close(1000, null);
                webSocket = null;
            }
        }
    }
}
