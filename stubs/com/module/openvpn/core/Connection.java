// Stand-in for the OpenVPN engine's connection entry (the engine can't be had here).
package com.module.openvpn.core;

public class Connection {
    public String mServerName = "";
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    public int mConnectTimeout;

    /** A host and a port in range: what the stand-in engine can "reach". */
    public boolean isUsable() {
        try {
            int port = Integer.parseInt(mServerPort.trim());
            return !mServerName.trim().isEmpty() && port > 0 && port < 65536;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
