// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdComponent<T> {
    public StateHolder state;

    public AdLoader<T> getResult() {
        return null;
    }

    public AdRequestHandler requestHandler() { return null; }

    public SignalLoader loader() { return null; }
}
