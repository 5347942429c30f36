// Stand-in for the OpenVPN engine's VpnService (the engine can't be had here): it takes the
// profile the app prepared, reports connecting, then connected when the profile has a usable
// connection or not-connected when it has none, counts bytes every two seconds while up, and
// stops on stopVpn. No tunnel is built.
package com.module.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.module.openvpn.VpnProfile;

import profilemanager.ProfileManager;

public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "com.module.openvpn.START_SERVICE";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startRx, startTx;

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVpn(boolean replaceConnection) {
            handler.removeCallbacks(byteCount);
            VpnStatus.updateStateString("NOPROCESS", "stopped", 0, ConnectionStatus.LEVEL_NOTCONNECTED, null);
            stopSelf();
            return true;
        }
    };

    private final Runnable byteCount = new Runnable() {
        @Override
        public void run() {
            VpnStatus.updateByteCount(rx() - startRx, tx() - startTx);
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return START_SERVICE.equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(VpnProfile.EXTRA_PROFILE_UUID);
        VpnProfile profile = uuid == null ? null : ProfileManager.getInstance(this).profiles.get(uuid);
        VpnStatus.updateStateString("CONNECTING", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET, null);
        Connection usable = null;
        if (profile != null) {
            for (Connection connection : profile.mConnections) {
                if (connection.isUsable()) {
                    usable = connection;
                    break;
                }
            }
        }
        if (usable == null) {
            VpnStatus.updateStateString("NOPROCESS", "no usable connection", 0, ConnectionStatus.LEVEL_NOTCONNECTED, null);
            stopSelf();
            return START_NOT_STICKY;
        }
        VpnStatus.setConnectedVpn(uuid);
        VpnStatus.updateStateString("CONNECTED", usable.mServerName + ":" + usable.mServerPort, 0, ConnectionStatus.LEVEL_CONNECTED, null);
        startRx = rx();
        startTx = tx();
        handler.postDelayed(byteCount, 2000);
        return START_NOT_STICKY;
    }

    /**
     * Byte counts here are the whole app's UID traffic from TrafficStats, not tunnel traffic as
     * the engine reports it; Math.max turns the -1 that TrafficStats returns when unsupported into
     * 0.
     */
    private static long rx() {
        return Math.max(0, android.net.TrafficStats.getUidRxBytes(Process.myUid()));
    }

    private static long tx() {
        return Math.max(0, android.net.TrafficStats.getUidTxBytes(Process.myUid()));
    }
}
