// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FrameFactory implements InstanceProvider {
    public FrameFactory(InstanceProvider pageLoader, InstanceProvider context, InstanceProvider webView, InstanceProvider view, InstanceProvider page, InstanceProvider cookieManager, InstanceProvider playerConfig, InstanceProvider reports, InstanceProvider controller, InstanceProvider executor) {
    }

    @Override
    public Object get() {
        return null;
    }
}
