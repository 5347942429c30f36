// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class HolderListenerFactory implements InstanceProvider {
    public HolderListenerFactory(com.google.android.gms.internal.ads.p3_2 holder, InstanceProvider provider, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
