// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class LoaderFactory implements InstanceProvider {
    public LoaderFactory(InstanceProvider signal, InstanceProvider storage, InstanceProvider executor, InstanceProvider load, InstanceProvider time, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
