// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CacheKeyLoader {
    public CacheKeyLoader tasks;
    public java.util.function.Supplier<Object> keySource;
    public java.util.concurrent.Executor executor;

    public loading.TaskChain begin(com.google.android.gms.internal.ads.zzduy task, Object input) { return null; }
}
