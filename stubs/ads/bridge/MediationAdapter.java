// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import app.wrap.WrappedObject;

public class MediationAdapter {
    public Delegate delegate;

    public void setFlag(boolean flag) {
    }

    public interface Delegate {
        void initialize(WrappedObject<?> context);

        AdapterInfo getAdapterInfo();
    }
}
