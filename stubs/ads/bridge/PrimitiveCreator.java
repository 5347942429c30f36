// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class PrimitiveCreator {
    public PrimitiveCreator(Class<?> primitiveClass) {
    }

    public abstract Object create(Object key);
}
