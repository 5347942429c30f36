// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class BinaryProvider implements InstanceProvider {
    public BinaryProvider(InstanceProvider first, InstanceProvider second, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
