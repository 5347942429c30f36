// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SignalsCollector {
    public static org.json.JSONObject collect(android.content.Context context) { return null; }
}
