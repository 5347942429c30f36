// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SocketTracker {
    public int receiveBufferSize;
    public final java.util.List<java.net.Socket> sockets = new java.util.ArrayList<>();
}
