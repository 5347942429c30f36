// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdViewFactory implements InstanceProvider {
    public AdViewFactory(InstanceProvider context, InstanceProvider futures, InstanceProvider scheduledExecutor, InstanceProvider timing, InstanceProvider config, InstanceProvider storageSettings, InstanceProvider info, InstanceProvider view, InstanceProvider servingSettings, InstanceProvider screenInfo, InstanceProvider tracking) {
    }
    @Override
    public Object get() {
        return null;
    }
}
