// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Request {
    public Request(String id, Session session, String format, org.json.JSONObject json, boolean isNative) {
    }
}
