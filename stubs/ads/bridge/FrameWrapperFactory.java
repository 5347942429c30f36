// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FrameWrapperFactory implements InstanceProvider<FrameWrapper> {
    public FrameWrapperFactory(com.google.android.gms.internal.ads.p3_2 holder, InstanceProvider frameProvider) {
    }

    @Override
    public FrameWrapper get() {
        return null;
    }
}
