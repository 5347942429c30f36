// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementFlags {
    public static final Flag<Boolean> consentFlag = null;
    public static final Flag<Boolean> consentSupport = null;
    public static final Flag<Boolean> manifestConsentDefaults = null;
    public static final Flag<Boolean> rolloutCheck = null;
    public static final Flag<Boolean> storedSetting = null;
}
