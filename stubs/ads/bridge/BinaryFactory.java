// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class BinaryFactory implements InstanceProvider {
    public BinaryFactory(InstanceProvider first, InstanceProvider second, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
