// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PairBoundFactory implements InstanceProvider {
    public PairBoundFactory(Object holder, InstanceProvider first, InstanceProvider second) {
    }

    @Override
    public Object get() {
        return null;
    }
}
