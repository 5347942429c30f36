// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MediaContentProvider {
    public android.os.IInterface getMediaContent() { return null; }
}
