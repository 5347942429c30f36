/*
 * Declares the contract a VPN backend meets: it is started with a VpnStatusService, given a server
 * list, told to connect or disconnect, and stopped, while listeners receive state changes plus
 * upload and download speeds and totals.
 */
package com.module.vpncore.base

import com.module.vpncore.VpnStatusService
import vpntype.VpnType
import app.connection.VpnConnection

interface VPN {
    interface StateListener {
        fun onStateChanged(state: VPNState)
    }
    interface TrafficListener {
        fun onTrafficStats(
            uploadSpeed: Long,
            downloadSpeed: Long,
            totalUpload: Long,
            totalDownload: Long
        )
    }
    enum class VPNState {
        CONNECTED,
        CONNECTING,
        CONNECT_FAIL,
        DISCONNECTING,
        NOT_CONNECTED;

        val isConnected: Boolean get() = this == CONNECTED
        val isConnecting: Boolean get() = this == CONNECTING
        val isDisconnecting: Boolean get() = this == DISCONNECTING
        /**
         * CONNECT_FAIL also counts as idle, so a failed attempt reads the same as never connected
         * here.
         */
        val isIdle: Boolean get() = this == NOT_CONNECTED || this == CONNECT_FAIL
        /**
         * CONNECTING counts as active, so a pending attempt is active but not isConnected.
         */
        val isActive: Boolean get() = this == CONNECTED || this == CONNECTING
    }

    val type: VpnType
    val isRunning: Boolean
    suspend fun start(vpnService: VpnStatusService)
    suspend fun stop()
    fun setServerList(serverList: List<VpnConnection>)
    suspend fun connect()
    suspend fun disconnect()
    data class ConnectionInfo(
        val server: String,
        val port: String,
        val type:VpnType,
        val isUseUdp:Boolean,
        val time:Long,
        val isSuccess:Boolean
    )
}
