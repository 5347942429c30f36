/*
 * Process-wide holder for one SharedPreferences and its editor; both start null and must be
 * assigned before ServerList reads the stored "ver" and "cert" values.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class PrefsHolder {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static final class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final PrefsHolder instance = new PrefsHolder();
    }
}
