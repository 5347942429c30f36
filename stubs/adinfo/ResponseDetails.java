// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adinfo;

public class ResponseDetails {
    public ResponseDetails(ads.bridge.ResponseInfoBinder responseInfo) {
    }
}
