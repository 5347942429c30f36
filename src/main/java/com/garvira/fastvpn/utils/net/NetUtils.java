/*
 * Classifies the active network by its legacy type: a missing service, no active network or an
 * unconnected one all give NETWORK_NO, otherwise Wi-Fi, mobile or unknown.
 */
package com.garvira.fastvpn.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the current network type from the ConnectivityManager. */
public class NetUtils {

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            // Any other connected type, for example Ethernet or Bluetooth, is reported as
            // NETWORK_UNKNOWN.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
