package com.garvira.fastvpn.utils.net;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.a5_2;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;

public class NetStateChangeReceiver extends BroadcastReceiver {

    public NetworkType lastNetworkType;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            NetworkType networkType = a5_2.f(context);
            if (networkType.equals(lastNetworkType)) {
                return;
            }
            lastNetworkType = networkType;

            if (networkType.equals(NetworkType.NETWORK_NO)) {

                if (((VpnHelper) MyApplication.instance.vpn).getState().equals(VPN.VPNState.CONNECTING)) {
                    ((VpnHelper) MyApplication.instance.vpn).disconnect();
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
