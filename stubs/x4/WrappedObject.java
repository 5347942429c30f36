// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package x4;

public class WrappedObject {
}
