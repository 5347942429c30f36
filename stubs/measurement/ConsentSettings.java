// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class ConsentSettings {
    public static final ConsentSettings UNSET = new ConsentSettings(null, null);

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
    }

    public static ConsentSettings parse(String value) { return UNSET; }

    public boolean needsUpdate(ConsentSettings stored) { return false; }

    public boolean allowsAnalyticsStorage() { return false; }
}
