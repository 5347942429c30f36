/*
 * Describes a key manager: its key and public-key classes, its supported primitives, and how to
 * get a primitive, optionally for a requested class.
 */
package ads.bridge;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManager {
    Class<?> getKeyClass();

    LocationSession getPrimitive();

    <P> LocationSession getPrimitiveFor(Class<P> primitiveClass) throws GeneralSecurityException;

    Class<?> getPublicKeyClass();

    Set<Class<?>> getSupportedPrimitives();
}
