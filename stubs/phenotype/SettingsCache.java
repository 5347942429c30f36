// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package phenotype;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsCache {
    public static final Uri CONTENT_URI = null;
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static HashMap<String, String> strings;
    public static final HashMap<String, Boolean> booleanValues = new HashMap<>();
    public static final HashMap<String, Integer> intValues = new HashMap<>();
    public static final HashMap<String, Long> longValues = new HashMap<>();
    public static final HashMap<String, Float> floatValues = new HashMap<>();
    public static Object version;
    public static String[] preloadPrefixes = new String[0];

    public static void putIfCurrent(Object version, String key, String value) {
    }
}
