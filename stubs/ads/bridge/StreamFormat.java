// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class StreamFormat {
    public String sampleMimeType;
}
