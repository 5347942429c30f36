// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MapSource {
    public java.util.Map get() {
        return null;
    }
}
