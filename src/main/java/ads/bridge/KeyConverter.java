/*
 * Key factory that turns a KeyProto into a KeyedPrimitive built from the raw bytes of its key
 * value. Any other argument type fails the cast.
 */
package ads.bridge;

import java.security.InvalidKeyException;

public final class KeyConverter extends KeyPrimitiveFactory {
    public KeyConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object parseKey(Object obj) throws InvalidKeyException {
        KeyProto key = (KeyProto) obj;
        return new KeyedPrimitive(key.getKeyValue().toByteArray());
    }
}
