// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.signals;

import ads.bridge.InstanceProvider;

public class ContextualFactory implements InstanceProvider {
    public ContextualFactory(InstanceProvider context, InstanceProvider deviceInfo, InstanceProvider timing, InstanceProvider config, InstanceProvider secureSettings, InstanceProvider adConfig, InstanceProvider identifier, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
