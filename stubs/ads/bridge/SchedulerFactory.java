// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public enum SchedulerFactory implements InstanceProvider<com.google.android.gms.internal.ads.k1_2> {
    INSTANCE;

    @Override
    public com.google.android.gms.internal.ads.k1_2 get() {
        return null;
    }
}
