// Stand-in for the OpenVPN engine's profile (the engine can't be had here): a name, the
// connections to try and the CA, and the intent that starts the engine on it.
package com.module.openvpn;

import android.content.Context;
import android.content.Intent;

import com.module.openvpn.core.Connection;
import com.module.openvpn.core.OpenVPNService;

import java.util.UUID;

public class VpnProfile {
    public static final String EXTRA_PROFILE_UUID = "com.module.openvpn.profileUUID";

    public String mName;
    public Connection[] mConnections = new Connection[0];
    public String mCaFilename;
    public final UUID uuid = UUID.randomUUID();

    public VpnProfile(String name) {
        mName = name;
    }

    public Intent prepareStartService(Context context) {
        return new Intent(context, OpenVPNService.class).putExtra(EXTRA_PROFILE_UUID, uuid.toString());
    }
}
