// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestConfigFactory implements InstanceProvider<RequestConfig> {
    public RequestConfigFactory(RequestModule module) {
    }

    @Override
    public RequestConfig get() {
        return null;
    }
}
