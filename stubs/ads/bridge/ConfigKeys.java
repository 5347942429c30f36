// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ConfigKeys {
    public static final ConfigKey<String> extractionPattern = new ConfigKey<>();
    public static final ConfigKey<Boolean> CHECK_MULTI_WINDOW = new ConfigKey<>();
    public static final ConfigKey<Boolean> USE_MULTI_WINDOW_MODE_API = new ConfigKey<>();
    public static final ConfigKey<Integer> MULTI_WINDOW_TOLERANCE = new ConfigKey<>();
    public static final ConfigKey<Boolean> FIX_TEXT_ZOOM = new ConfigKey<>();
    public static final ConfigKey<Boolean> videoMetadataEnabled = new ConfigKey<>();
    public static final ConfigKey<Long> adapterInitTimeoutSeconds = new ConfigKey<>();

    public static final ConfigKey<Boolean> adShieldEnabled = new ConfigKey<>();

    public static final ConfigKey<Integer> APP_OPEN_MIN_VERSION = new ConfigKey<>();

    public static final ConfigKey<Boolean> APP_SWITCHED_ENABLED = new ConfigKey<>();

    public static final ConfigKey<Boolean> SIGNALS_WITH_VERSION = new ConfigKey<>();

    public static final ConfigKey<Integer> MIN_SIGNALS_VERSION = new ConfigKey<>();

    public static final ConfigKey<Boolean> USE_PRIMARY_TRACKER = new ConfigKey<>();

    public static final ConfigKey<Boolean> USE_PREFERRED_SOURCE = new ConfigKey<>();

    public static final ConfigKey<Boolean> USE_ALTERNATE_SOURCE = new ConfigKey<>();
    public static void initialize(android.content.Context context) {
    }
    public static final ConfigFlag<Boolean> STATUS_CODE_TRACKING = new ConfigFlag<>();

    public static final ConfigKey<Integer> streamTimeoutSeconds = new ConfigKey<>();

    public static final ConfigKey<Boolean> CLEARCUT_ENABLED = new ConfigKey<>();

    public static final ConfigKey<Integer> signalsTimeoutSeconds = new ConfigKey<>();

    public static final ConfigKey<Boolean> useWrappedListener = new ConfigKey<>();
}
