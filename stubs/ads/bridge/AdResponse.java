// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdResponse {
    public RenderSpec renderSpec;

    public static class RenderSpec {
        public Object html;
    }
}
