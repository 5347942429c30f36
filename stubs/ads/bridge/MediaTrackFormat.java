// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MediaTrackFormat {
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
