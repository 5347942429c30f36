// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class HashLookup {
    public static HashLookup find(Object type) { return null; }

    public HashEngine newInstance() { return null; }
}
