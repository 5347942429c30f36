// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestTimingFactory implements InstanceProvider<RequestTiming> {
    public RequestTimingFactory(RequestModule module) {
    }

    @Override
    public RequestTiming get() {
        return null;
    }
}
