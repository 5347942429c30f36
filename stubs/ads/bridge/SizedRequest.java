// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SizedRequest extends DataRequest {
    public SizedRequest(ByteSource source, int length, DataRequest request) {
    }
}
