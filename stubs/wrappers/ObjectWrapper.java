// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package wrappers;

public interface ObjectWrapper extends android.os.IInterface {
}
