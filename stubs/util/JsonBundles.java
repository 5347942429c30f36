// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package util;

public class JsonBundles {
    public static android.os.Bundle toBundle(org.json.JSONObject json) { return null; }
}
