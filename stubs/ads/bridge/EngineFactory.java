// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class EngineFactory {
    public static final EngineFactory MAC = new EngineFactory();

    public Mac getInstance(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }
}
