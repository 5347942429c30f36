package com.module.openvpn

import android.content.Context
import com.module.openvpn.core.VpnStatus
import com.module.vpncore.base.VPN
import u8.VpnFactory
import vpntype.VpnType

class OpenVpnFactory : VpnFactory {
    override val type: VpnType get() = OpenVpn.OpenVpnType

    override fun initFactory(context: Context) = VpnStatus.initLogCache(context.cacheDir)

    override fun create(): VPN = OpenVpn()
}
