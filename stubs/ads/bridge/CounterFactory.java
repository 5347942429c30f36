// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CounterFactory implements InstanceProvider<Counter> {
    public CounterFactory(com.google.android.gms.internal.ads.p3_2 holder, InstanceProvider context, InstanceProvider config) {
    }

    @Override
    public Counter get() {
        return null;
    }
}
