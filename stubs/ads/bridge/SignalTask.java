// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class SignalTask<T> {
    public abstract FutureResult<T> requestSignals(AdRequestConfig config, android.os.Bundle extras);
}
