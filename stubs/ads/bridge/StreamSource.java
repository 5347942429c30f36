// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface StreamSource<T> {
    ObservableFuture<T> open(com.google.android.gms.internal.ads.e0_2 request);
}
