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

}
