// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PlayerHostImpl {
    public java.lang.ref.WeakReference<Object> viewReference;
}
