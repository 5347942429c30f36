package com.garvira.fastvpn.utils.net;

/** The kind of network the device is on; NETWORK_NO when it has none. */
public enum NetworkType {
    NETWORK_NO,
    NETWORK_WIFI,
    NETWORK_MOBILE,
    /**
     * Connected, but neither Wi-Fi nor mobile.
     */
    NETWORK_UNKNOWN
}
