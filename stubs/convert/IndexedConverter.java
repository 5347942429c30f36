// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package convert;

public class IndexedConverter implements ads.bridge.ValueConverter {
    public IndexedConverter(int index) {
    }
}
