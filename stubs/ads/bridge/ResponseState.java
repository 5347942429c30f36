// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ResponseState {
    public Entry current;

    public static class Entry {
        public Object details;
    }
}
