/*
 * Builds a fresh HashMap on each call with the package name, version code, country code and
 * Android ID; one shared instance sits in InstanceHolder, created when that holder class is first
 * used.
 */
package app.params;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;

import app.purchase.AppUtils;

/** The fields every API request carries. */
public class RequestParamsFactory {

    /**
     * Silences the HardwareIds lint warning raised by reading ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public HashMap<String, Object> buildParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pkg", context.getPackageName());
        params.put("ver", AppUtils.getVersionCode(context));
        params.put("country", AppUtils.getCountryCode());
        params.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    public static final class InstanceHolder {
        public static final RequestParamsFactory instance = new RequestParamsFactory();
    }
}
