// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ListenerFactory implements InstanceProvider {
    public ListenerFactory(Object module, InstanceProvider provider) {
    }

    @Override
    public Object get() {
        return null;
    }
}
