// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class HandlerExecutor {
    public final android.os.Handler handler;

    public HandlerExecutor(android.os.Handler handler) {
        this.handler = handler;
    }
}
