/*
 * API-26 level of the device helper chain. It reports ENUM_TRUE only when the g_2.c check for
 * ACCESS_NETWORK_STATE passes and mobile data is enabled, and ENUM_FALSE in every other case.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzvy;

@TargetApi(26)
public class TelephonyUtil extends MultiWindowUtil {

    public TelephonyUtil() {}

    /** {@inheritDoc} */
    @Override
    public final zzvy getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        com.google.android.gms.ads.internal.util.g_2 utils = app.services.ServiceLocator.instance.utils;
        return com.google.android.gms.ads.internal.util.g_2.c(context, "android.permission.ACCESS_NETWORK_STATE") ? telephonyManager.isDataEnabled() ? zzvy.ENUM_TRUE : zzvy.ENUM_FALSE : zzvy.ENUM_FALSE;
    }

}
