// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdExecutors {
    public static FutureSource defaultExecutor;
    public static FutureSource pageExecutor;

    public static AdExecutor shared;
    public static ListeningExecutor background;
}
