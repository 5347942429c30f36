// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface n9_2 {
    void z(String event, org.json.JSONObject message);
}
