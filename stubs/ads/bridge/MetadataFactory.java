// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MetadataFactory implements InstanceProvider {
    public MetadataFactory(InstanceProvider context, InstanceProvider deviceInfo, InstanceProvider deviceMetrics, InstanceProvider timing, InstanceProvider config, InstanceProvider secureSettings, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
