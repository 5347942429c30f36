// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ResultOption {
    public static FutureSource source;

    public static FutureSource PREFERRED;

    public static FutureSource ALTERNATE;

    public static FutureSource DEFAULT;

    public static FutureSource shared;

    public static Dispatcher value;

    public static FutureSource backgroundExecutor;

    public static FutureSource executor;
}
