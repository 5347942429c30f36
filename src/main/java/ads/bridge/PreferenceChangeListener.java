/*
 * Receives the preferences, the changed key and its value as a string.
 */
package ads.bridge;

import android.content.SharedPreferences;

public interface PreferenceChangeListener {
    void onPreferenceChanged(SharedPreferences preferences, String key, String value);
}
