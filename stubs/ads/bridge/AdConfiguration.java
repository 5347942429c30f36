// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdConfiguration {
    public java.util.List<AdSizeSpec> sizes = new java.util.ArrayList<>();
    public org.json.JSONObject overlay;
}
