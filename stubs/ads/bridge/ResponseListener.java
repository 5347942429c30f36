// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ResponseListener {
    void onAdResponse(AdResponse response);

    default void onResponse(com.google.android.gms.internal.ads.zzduy payload, String name) {
    }
}
