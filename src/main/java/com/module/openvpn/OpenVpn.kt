/*
 * Adapts the OpenVPN core to the shared VPN interface and reports its traffic and connection state
 * to a VpnStatusService. start stores the service, registers this object with VpnStatus for byte
 * counts and state changes, and binds the internal OpenVPN service. connect saves the held profile
 * and starts the service, disconnect asks the bound binder to stop, and updateState turns core
 * levels into VPNState values pushed through setState. start must run before connect, disconnect
 * or stop, since they rely on service or serviceHolder being set.
 */
package com.module.openvpn

import android.content.Intent
import android.os.RemoteException
import com.module.openvpn.core.Connection
import com.module.openvpn.core.ConnectionStatus
import com.module.openvpn.core.IOpenVPNServiceInternal
import com.module.openvpn.core.OpenVPNService
import com.module.openvpn.core.VpnStatus
import com.module.vpncore.VpnStatusService
import com.module.vpncore.base.VPN
import com.module.vpncore.base.VPN.VPNState
import com.module.vpncore.util.ServiceBindHolder
import vpnprofile.VpnProfileHolder
import profilemanager.ProfileManager
import app.connection.VpnConnection
import vpntype.VpnType

internal class OpenVpn : VPN, VpnStatus.ByteCountListener, VpnStatus.StateListener {
    /**
     * Set by start and cleared by stop; the non-null assertions in connect and bindVpnService
     * throw if either runs while it is null.
     */
    private var service: VpnStatusService? = null
    /**
     * Assigned only in bindVpnService, so calling stop before start throws because it was never
     * initialised.
     */
    private lateinit var serviceHolder: ServiceBindHolder<IOpenVPNServiceInternal>
    /**
     * Stays null until the first setState, which isRunning treats as not running.
     */
    private var state: VPNState? = null

    /**
     * Relies on start having set service and stop removing this listener before clearing it.
     */
    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
        service!!.updateTrafficNotification(`in`, out, diffIn, diffOut)
    }

    override suspend fun start(service: VpnStatusService) {
        this.service = service
        VpnStatus.addByteCountListener(this)
        VpnStatus.addStateListener(this)
        bindVpnService()
    }

    override val type: VpnType
        get() = OpenVpnType


    override val isRunning: Boolean
        get() = state?.isActive
            ?: false


    /**
     * Unregisters before dropping the service, so no count or state arrives once it is null.
     */
    override suspend fun stop() {
        serviceHolder.unBind()
        VpnStatus.removeByteCountListener(this)
        VpnStatus.removeStateListener(this)
        service = null
    }

    /**
     * Does nothing when no profile is held; otherwise it replaces the profile's connections, so
     * two entries give an array of two, named after the first.
     */
    override fun setServerList(connections: List<VpnConnection>) {
        val p = VpnProfileHolder.profile ?: return
        val connectionsList: MutableList<Connection> = ArrayList()
        for (mConn in connections) {
            val cn = Connection()
            cn.mServerName = mConn.server
            cn.mServerPort = mConn.port
            cn.mUseUdp = mConn.useUdp
            cn.mConnectTimeout = mConn.connectTimeout
            connectionsList.add(cn)
        }
        // An empty list clears the connections but leaves the profile name unchanged.
        if (connections.size > 0) p.mName = connections[0].name
        p.mConnections = connectionsList.toTypedArray()
    }

    override suspend fun connect() {
        if (isRunning) return
        val profile = VpnProfileHolder.profile
        if (profile == null) {
            setState(VPNState.CONNECT_FAIL)
            return
        }
        val instance = ProfileManager.getInstance(service!!.applicationContext)
        // The profile goes into the manager's map under its UUID string before the list is saved,
        // so the saved list includes it.
        instance.profiles[profile.uuid.toString()] = profile
        instance.saveProfileList(service!!.applicationContext)
        instance.saveProfile(service!!.applicationContext, profile)
        // If this returns null, no service is started and the state is left unchanged.
        val intent: Intent? = profile.prepareStartService(service!!)
        if (intent != null) {
            service!!.startService(intent)
        }
    }

    private suspend fun bindVpnService() {
        val intent = Intent(service, OpenVPNService::class.java)
        intent.action = OpenVPNService.START_SERVICE
        // Each call builds a new holder that replaces the previous one.
        serviceHolder = ServiceBindHolder<IOpenVPNServiceInternal>(
            service!!,
            { IOpenVPNServiceInternal.Stub.asInterface(it) }
        )
        serviceHolder.bind(intent)
    }


    override suspend fun disconnect() {
        if (!isRunning) {
            return
        }
        if (!serviceHolder.isBound()) {
            bindVpnService()
        }
        // DISCONNECTING is set before the remote call, so if RemoteException is caught, the state
        // stays DISCONNECTING.
        try {
            setState(VPNState.DISCONNECTING)
            val vpnService: IOpenVPNServiceInternal = serviceHolder.binder!!
            vpnService.stopVpn(true)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the state first, so isRunning already sees it when the service is notified; with no
     * service, only the field changes.
     */
    fun setState(state: VPNState) {
        this.state = state
        service?.onStateChanged(state)
    }

    override fun updateState(
        state: String,
        logmessage: String,
        localizedResId: Int,
        level: ConnectionStatus,
        intent: Intent?
    ) {
        var newState: VPNState? = null
        // Levels not listed leave newState null and are ignored, keeping the current state.
        when (level) {
            ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED,
            ConnectionStatus.LEVEL_START,
            ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET -> newState =
                VPNState.CONNECTING

            ConnectionStatus.LEVEL_AUTH_FAILED -> newState =
                VPNState.CONNECT_FAIL

            ConnectionStatus.LEVEL_NOTCONNECTED -> newState =
                VPNState.NOT_CONNECTED

            ConnectionStatus.LEVEL_CONNECTED -> newState =
                VPNState.CONNECTED

            else -> {}
        }
        // Repeated levels that map to the current state are dropped. From CONNECTING,
        // NOT_CONNECTED becomes CONNECT_FAIL, while from CONNECTED it passes through unchanged.
        if (newState != null && this.state != newState) {

            /*
                原VPN狀態在連線中(CONNECTING)，中途斷線變成未連上(NOT_CONNECTED)，要將狀態修正為連線失敗(CONNECT_FAIL)
                */
            if (this.state === VPNState.CONNECTING && newState === VPNState.NOT_CONNECTED)
                setState(
                    VPNState.CONNECT_FAIL
                ) else setState(newState)
        }
    }

    override fun onProfileUuid(uuid: String) {

    }

    /**
     * The companion is the VpnType itself, with the key "openvpn", and the type property returns
     * it.
     */
    companion object OpenVpnType : VpnType("openvpn")
}
