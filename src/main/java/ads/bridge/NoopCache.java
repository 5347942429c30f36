/*
 * A cache that stores nothing: i registers this instance with the live host under the key derived
 * from the text, passes a noop outcome to p, and always returns false.
 */
package ads.bridge;

public final class NoopCache extends com.google.android.gms.internal.ads.v0_2 {
    @Override
    public final boolean i(String str) {
        String key = CacheKeys.keyFor(str);
        AdViewHost host = i_3.get();
        // Registration is skipped when the host is gone or no key could be derived, but p is still
        // called.
        if (host != null && key != null) {
            host.addCache(key, this);
        }
        p(str, key, "noop", "Noop cache is a noop.");
        return false;
    }

    public NoopCache(AdViewHost host) {
        super(host);
    }

    @Override
    public final void o() {
    }
}
