// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Collector {
    public Collector(Object a, Object b, Object c, Object d) {
    }
}
