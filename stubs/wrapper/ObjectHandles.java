// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package wrapper;

public class ObjectHandles {
    public static Object unwrap(ObjectHandle handle) { return null; }
}
