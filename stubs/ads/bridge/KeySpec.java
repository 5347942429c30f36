// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeySpec {
    public String typeUrl() { return null; }

    public Object value() { return null; }
}
