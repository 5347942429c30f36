/*
 * SSL socket factory that delegates every creation call to the platform default SSLSocketFactory,
 * then passes the new socket through configureSocket. That step applies the receive buffer size
 * held in the shared SocketTracker and adds the socket to the tracker's sockets collection, so the
 * tracker sees each socket this factory hands out. Cipher suite queries are forwarded unchanged to
 * the delegate.
 */
package ads.bridge;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSocketFactory extends SSLSocketFactory {
    public final SocketTracker config;
    /**
     * Obtained once per factory instance, when the factory is constructed.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public BufferedSocketFactory(SocketTracker config) {
        this.config = config;
    }

    // Applies the configured receive buffer size and records the socket
    public final Socket configureSocket(Socket socket) throws SocketException {
        // Read on each call, so a change to the tracker's size affects only sockets created
        // afterwards; zero or a negative value leaves the socket's default buffer size in place.
        int bufferSize = this.config.receiveBufferSize;
        if (bufferSize > 0) {
            socket.setReceiveBufferSize(bufferSize);
        }
        // Added even when no buffer size is set, so every socket returned by a createSocket
        // overload is tracked.
        this.config.sockets.add(socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        // A SocketException from setReceiveBufferSize propagates to the caller as the declared
        // IOException, and the socket is then not added to the tracker.
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The layered variant wraps an existing socket; the returned SSL socket, not the one
        // passed in, is sized and recorded.
        return configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }
}
