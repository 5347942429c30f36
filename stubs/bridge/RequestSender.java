// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RequestSender {
    public RequestSender(String slotId, ads.bridge.LazyRequester requester, ads.bridge.FutureSource source) {
    }
}
