// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestComponentBuilder {
    public void setConfig(com.google.android.gms.internal.ads.z2_2 config) {
    }

    public Object build() { return null; }
}
