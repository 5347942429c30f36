// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SignalLoader<T> {
    public Object buildRequest() { return null; }

    public FutureResult<T> load(Object request) { return null; }
}
