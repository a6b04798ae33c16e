package pl.evnovel.alkyrecovery.intro;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Test guard: connections to any host but this machine go to a closed local port, so a screen that
 * names an outside address (the intro video) cannot reach it from a test.
 */
final class NoOutsideNetwork extends ProxySelector {
    private static final Proxy DEAD_END = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));
    private static boolean installed;

    /**
     * Stays for the rest of the test JVM: the video player's loader thread outlives the test that
     * started it, and retries.
     */
    static synchronized void install() {
        if (!installed) ProxySelector.setDefault(new NoOutsideNetwork());
        installed = true;
    }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        boolean local = "127.0.0.1".equals(host) || "localhost".equals(host);
        return Collections.singletonList(local ? Proxy.NO_PROXY : DEAD_END);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
