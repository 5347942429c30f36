// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PageFactory implements InstanceProvider<com.google.android.gms.internal.ads.w0_2> {
    public PageFactory(com.google.android.gms.internal.ads.p3_2 holder) {
    }

    @Override
    public com.google.android.gms.internal.ads.w0_2 get() {
        return null;
    }
}
