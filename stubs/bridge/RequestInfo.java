// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RequestInfo {
    public String requestId;
    public Format format;

    public Object details() {
        return null;
    }

    public static class Format {
        public int value;
    }
}
