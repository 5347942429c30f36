/*
 * Gives each thread its own Mac, created on that thread's first get() from the algorithm name and
 * key held in an AdEvent.
 */
package ads.bridge;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final adapi.AdEvent keySpec;

    public MacThreadLocal(adapi.AdEvent adEvent) {
        this.keySpec = adEvent;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = EngineFactory.MAC.getInstance((String) this.keySpec.algorithm);
            mac.init((Key) this.keySpec.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // A bad algorithm or key surfaces from get() as an unchecked IllegalStateException
            // that wraps the original cause.
            throw new IllegalStateException(e);
        }
    }
}
