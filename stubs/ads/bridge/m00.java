// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class m00 {
    public com.google.android.gms.internal.ads.p_2 i;

    public ol0 a(String method, org.json.JSONObject args) { return null; }
}
