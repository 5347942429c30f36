// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class CallbackRegistry<T> {
    public CallbackRegistry(int state) {
    }

    public void addCallbacks(ResultCallback onResult, Object onFailure) {
    }

    public void release() {
    }
}
