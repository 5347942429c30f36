// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DetailHolder {
    public Inner inner;

    public static class Inner {
        public Object detail;
    }
}
