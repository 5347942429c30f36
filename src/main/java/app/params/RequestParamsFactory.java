package app.params;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Locale;

/** The fields every API request carries. */
public class RequestParamsFactory {

    @SuppressLint("HardwareIds")
    public HashMap<String, Object> buildParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pkg", context.getPackageName());
        try {
            params.put("ver", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            params.put("ver", 0);
        }
        params.put("country", Locale.getDefault().getCountry());
        params.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    public static final class InstanceHolder {
        public static final RequestParamsFactory instance = new RequestParamsFactory();
    }
}
