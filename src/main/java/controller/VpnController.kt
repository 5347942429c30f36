package controller

import android.content.Context
import app.connection.VpnTask
import com.module.vpncore.base.VPN

/** What the app asks of the VPN core; VpnHelper is the one implementation. */
interface VpnController {
    /**
     * Read without suspending; the other calls may wait on the service.
     */
    val state: VPN.VPNState

    suspend fun checkBind(): Boolean

    suspend fun autoConnect(context: Context, lines: List<VpnTask>)

    fun disconnect()
}
