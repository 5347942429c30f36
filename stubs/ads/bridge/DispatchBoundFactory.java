// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DispatchBoundFactory implements InstanceProvider {
    public DispatchBoundFactory(app.dispatch.DispatchModule module, InstanceProvider provider, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
