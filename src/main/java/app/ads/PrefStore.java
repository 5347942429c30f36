/*
 * Keeps the native-ad click count in shared preferences behind one holder-created instance, and
 * records when the count was last written.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class PrefStore {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public static final class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final PrefStore instance = new PrefStore();
    }

    /** Native-ad click counter (reset daily by SplashPresenter, limited by AdManager.isClickAllowed). */
    public static int getAdOnclick() {
        return Holder.instance.prefs.getInt("AdOnclick", 0);
    }

    public static void setAdOnclick(int count) {
        // The count and the current wall-clock millis go out in one apply(), so AdOnclickTime
        // always marks the last change; apply() persists asynchronously.
        Holder.instance.editor.putInt("AdOnclick", count).putLong("AdOnclickTime", System.currentTimeMillis()).apply();
    }

}
