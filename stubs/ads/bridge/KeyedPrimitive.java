// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeyedPrimitive {
    public final byte[] key;

    public KeyedPrimitive(byte[] key) {
        this.key = key;
    }
}
