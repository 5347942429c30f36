// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package crypto;

public class KeyTypeHandler extends keys.KeyTypeHandler {
    public Class<?> primitiveClass;

    @Override
    public java.util.Set supportedPrimitives() { return null; }
}
