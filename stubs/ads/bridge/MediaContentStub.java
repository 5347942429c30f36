// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MediaContentStub {
    public static MediaContentInterface asInterface(android.os.IBinder binder) { return null; }
}
