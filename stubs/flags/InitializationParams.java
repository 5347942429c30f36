// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package flags;

public class InitializationParams {
    public String consent;
}
