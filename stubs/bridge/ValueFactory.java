// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public interface ValueFactory extends ads.bridge.InstanceProvider {
    Object get();
}
