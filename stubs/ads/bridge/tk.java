// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class tk extends com.google.android.gms.internal.ads.w0_2 {
    public tk g;

    public tk(android.content.Context context) {
        super(context);
    }

    public Object d1() { return null; }

    public void p0(kl mode) {
    }

    public void a1(String source, String payload, Object extra) {
    }

    public void z0(Object value) {
    }
}
