package com.module.openvpn

import android.content.Context
import com.module.openvpn.core.VpnStatus
import com.module.openvpn.core.VpnStatusBridge
import com.module.vpncore.base.VPN
import factory.VpnFactory
import vpntype.VpnType

class OpenVpnFactory : VpnFactory {
    override val type: VpnType get() = OpenVpn.OpenVpnType

    /** The engine runs in this process: its log goes to the app's log through VpnStatusBridge. */
    override fun initFactory(context: Context) {
        // The bridge gets its context and log directory before it is registered as a listener.
        val bridge = VpnStatusBridge()
        bridge.context = context
        // The log lives in cacheDir, which the system may clear when storage runs low.
        bridge.logFile = context.cacheDir
        VpnStatus.initLogCache(bridge.logFile)
        VpnStatus.logListeners.add(bridge)
    }

    override fun create(): VPN = OpenVpn()
}
