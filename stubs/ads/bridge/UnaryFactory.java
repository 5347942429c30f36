// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class UnaryFactory implements InstanceProvider {
    public UnaryFactory(InstanceProvider provider, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
