// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestIdFactory implements InstanceProvider<RequestId> {
    public RequestIdFactory(RequestModule module) {
    }

    @Override
    public RequestId get() {
        return null;
    }
}
