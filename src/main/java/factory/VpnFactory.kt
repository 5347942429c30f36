package factory

import android.content.Context
import com.module.vpncore.base.VPN
import vpntype.VpnType

/** Makes the VPN of one type; listed in META-INF/services and found by VpnInitializer. */
interface VpnFactory {
    val type: VpnType

    fun initFactory(context: Context)

    /**
     * Called once per task tried, so each attempt gets a new VPN.
     */
    fun create(): VPN
}
