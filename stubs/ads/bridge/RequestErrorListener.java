// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface RequestErrorListener {
    void onError(com.google.android.gms.internal.ads.zzal error);
}
