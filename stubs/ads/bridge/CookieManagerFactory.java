// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CookieManagerFactory implements InstanceProvider<CookieManagerHolder> {
    public CookieManagerFactory(com.google.android.gms.internal.ads.p3_2 holder) {
    }

    @Override
    public CookieManagerHolder get() {
        return null;
    }
}
