// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class NativeAdViewBinder {
    public Ad ad;
    public AdInfo adInfo;
    public Recorder recorder;

    public static class Ad {
        public Object f() { return null; }

        public int r() { return 0; }
    }

    public static class AdInfo {
        public String f;
    }

    public static class Recorder {
        public void o0(String id, String kind, boolean hasContainer) {
        }
    }
}
