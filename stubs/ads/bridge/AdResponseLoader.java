// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface AdResponseLoader {
    ObservableFuture load(com.google.android.gms.internal.ads.e3_2 request, ComponentFactory factory);

    Object getValue();
}
