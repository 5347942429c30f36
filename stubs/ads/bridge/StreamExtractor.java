// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface StreamExtractor {
    boolean sniff(StreamInput input) throws java.io.IOException, InterruptedException;

    void init(StreamOutput output);
}
