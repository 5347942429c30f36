// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CookieEmitter {
    public CookieEmitter(com.google.android.gms.internal.ads.zzedi listeners) {
    }
}
