// Stand-in for the strongSwan engine's profile (the engine can't be had here).
package com.module.ikev2.data;

public class VpnProfile {
    public long id;
    public int flags;
    public VpnType vpnType;
    public String username;
    public String password;
    public String domain;
    public String name;
    public String server;
    public int port;

    /** A host and a port in range: what the stand-in engine can "reach". */
    public boolean isUsable() {
        return server != null && !server.trim().isEmpty() && port > 0 && port < 65536;
    }
}
