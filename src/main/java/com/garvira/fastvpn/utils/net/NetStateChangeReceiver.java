/*
 * Reacts to connectivity-change broadcasts and skips any whose network type matches the last one
 * seen. When the network is lost while the VPN is still connecting, it disconnects the VPN. A
 * single shared instance is held in InstanceHolder.
 */
package com.garvira.fastvpn.utils.net;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;

public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Null until the first broadcast, so the first connectivity broadcast always gets past the
     * repeat check.
     */
    public NetworkType networkType;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            NetworkType networkType = NetUtils.getNetworkType(context);
            // The same type as last time means nothing changed, so there is no work to do.
            if (networkType.equals(this.networkType)) {
                return;
            }
            this.networkType = networkType;

            if (networkType.equals(NetworkType.NETWORK_NO)) {

                // Only a VPN in the CONNECTING state is stopped; an established connection is left
                // alone.
                if (((VpnHelper) MyApplication.instance.vpnHelper).getState().equals(VPN.VPNState.CONNECTING)) {
                    ((VpnHelper) MyApplication.instance.vpnHelper).disconnect();
                    return;
                }

            }


        }
    }

    public static final class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final NetStateChangeReceiver instance = new NetStateChangeReceiver();
    }

}
