// Stand-in for the strongSwan engine's VpnService (the engine can't be had here): a start runs
// the profile queue through VpnStateService, DISCONNECT brings it down. No tunnel is built.
package com.module.ikev2.logic;

import android.content.Intent;
import android.net.VpnService;

public class CharonVpnService extends VpnService {
    public static final String DISCONNECT_ACTION = "com.module.android.CharonVpnService.DISCONNECT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnStateService stateService = VpnStateService.instance;
        if (stateService != null) {
            if (intent != null && DISCONNECT_ACTION.equals(intent.getAction())) {
                stateService.disconnected();
            } else {
                stateService.connectNext();
            }
        }
        return START_NOT_STICKY;
    }
}
