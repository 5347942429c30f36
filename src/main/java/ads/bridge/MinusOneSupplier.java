/*
 * Singleton supplier whose get always returns the boxed Integer -1.
 */
package ads.bridge;

public final class MinusOneSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MinusOneSupplier();

    @Override
    public final Object get() {
        return -1;
    }
}
