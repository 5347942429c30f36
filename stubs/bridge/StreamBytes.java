// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class StreamBytes {
    public static int limit;

    public static byte[] join(java.util.Deque<byte[]> chunks, int total) { return null; }
}
