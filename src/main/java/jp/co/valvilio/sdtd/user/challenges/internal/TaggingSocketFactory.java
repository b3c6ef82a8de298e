/*
 * Wraps another SocketFactory so every socket it creates is tagged for Android TrafficStats
 * accounting. Each createSocket overload forwards its arguments unchanged to the delegate, then
 * tags the returned socket before handing it back.
 */
package jp.co.valvilio.sdtd.user.challenges.internal;

import android.net.TrafficStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

@SuppressWarnings("NullableProblems")
public final class TaggingSocketFactory extends SocketFactory {
    public static void tagSocket(Socket socket) {
        // TrafficStats.tagSocket applies the calling thread's current tag, so the thread tag is
        // set to 42 first; it stays set on this thread afterwards.
        TrafficStats.setThreadStatsTag(42);

        try {
            TrafficStats.tagSocket(socket);
        } catch (SocketException e) {
            // Tagging is best-effort; the socket stays usable
        }
    }

    public final SocketFactory delegate;

    public TaggingSocketFactory(SocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * The unconnected socket is tagged before any connect call is made on it.
     */
    @Override public Socket createSocket() throws IOException {
        final Socket socket = delegate.createSocket();
        tagSocket(socket);
        return socket;
    }

    @Override public Socket createSocket(String host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        tagSocket(socket);
        return socket;
    }

    @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        final Socket socket = delegate.createSocket(host, port, localHost, localPort);
        tagSocket(socket);
        return socket;
    }

    @Override public Socket createSocket(InetAddress host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        tagSocket(socket);
        return socket;
    }

    @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        final Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        tagSocket(socket);
        return socket;
    }
}
