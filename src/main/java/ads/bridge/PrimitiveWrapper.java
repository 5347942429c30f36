/*
 * Adapts a KeyTypeHandler to the KeyManager interface by handing out LocationSession objects bound
 * to the handler and a primitive class.
 */
package ads.bridge;

import java.security.GeneralSecurityException;
import java.util.Set;

import crypto.KeyTypeHandler;

public final class PrimitiveWrapper implements KeyManager {
    public final KeyTypeHandler primitiveSet;

    @Override
    public final Class<?> getPublicKeyClass() {
        return primitiveSet.getClass();
    }

    @Override
    public final LocationSession getPrimitive() {
        // Uses the handler's own primitiveClass as the primitive type.
        return new LocationSession<>(primitiveSet, primitiveSet.primitiveClass);
    }

    @Override
    public final <Q> LocationSession getPrimitiveFor(Class<Q> cls) throws GeneralSecurityException {
        // An IllegalArgumentException from the session constructor is rethrown as a checked
        // GeneralSecurityException that keeps the original as its cause.
        try {
            return new LocationSession<>(primitiveSet, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        return primitiveSet.supportedPrimitives();
    }

    @Override
    public final Class<?> getKeyClass() {
        return null;
    }

    public PrimitiveWrapper(KeyTypeHandler primitiveSet) {
        this.primitiveSet = primitiveSet;
    }
}
