// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adid;

public class AdIdClient {
    public static Info getInfo(android.content.Context context) { return null; }

    public static class Info {
        public String id;
        public boolean limitTracking;
    }
}
