// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package util;

public class JsonHelper {
    public static org.json.JSONObject readObject(android.util.JsonReader reader) { return null; }
}
