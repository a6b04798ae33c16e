// Part of the com.parse.livequery replacement (no registry here serves it).
package com.parse.livequery;

import java.net.URI;

public interface WebSocketClientFactory {

    WebSocketClient createInstance(WebSocketClient.Callback callback, URI hostUrl);
}
