// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.security.InvalidKeyException;

public abstract class KeyPrimitiveFactory {
    public final Class cls;

    public KeyPrimitiveFactory(Class cls) {
        this.cls = cls;
    }

    public abstract Object parseKey(Object key) throws InvalidKeyException;
}
