// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g4;

public class z_2 {
    public static org.json.JSONObject b(android.content.Context context, Object view) { return null; }

    public static org.json.JSONObject c(Object view) { return null; }

    public static org.json.JSONObject d(android.content.Context context, Object view) { return null; }

    public static org.json.JSONObject e(android.content.Context context, java.util.Map assetViews, java.util.Map clickableViews, Object view) { return null; }

    public static org.json.JSONObject f(Object click, android.content.Context context, Object first, Object second) { return null; }
}
