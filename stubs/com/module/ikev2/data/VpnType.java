// Stand-in for the strongSwan engine's VPN types (the engine can't be had here).
package com.module.ikev2.data;

public enum VpnType {
    IKEV2_EAP
}
