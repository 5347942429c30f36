/*
 * Adapts an IKEv2 service to the shared VPN interface. start binds VpnStateService through a
 * ServiceBindHolder, seeds a state flow from the mapped service state and registers as its
 * listener. Each onStateChanged maps the service state, pushes it into that flow and the status
 * service, and starts or stops traffic monitoring. connect turns the server list into profiles in
 * the shared ProfileQueue and asks the bound service to start, while disconnect sends a disconnect
 * intent to CharonVpnService. stop waits for an idle state, then unregisters, unbinds and clears
 * the holder, flow and status service, so start must run before the other calls.
 */
package com.module.ikev2

import credential.CredentialHolder
import android.content.Intent
import android.os.Bundle
import com.module.ikev2.data.VpnProfile
import com.module.ikev2.data.VpnType
import com.module.ikev2.logic.CharonVpnService
import com.module.ikev2.logic.VpnStateService
import com.module.ikev2.logic.VpnStateService.ErrorState
import com.module.ikev2.logic.VpnStateService.State
import com.module.ikev2.logic.VpnStateService.StateListener
import com.module.vpncore.VpnStatusService
import com.module.vpncore.base.VPN
import com.module.vpncore.base.VPN.VPNState
import com.module.vpncore.util.ServiceBindHolder
import app.connection.VpnConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import netstat.TrafficMonitor
import netstat.TrafficMonitor.Listener
import vpntype.VpnType as VpnType2
import vpn.profile.ProfileQueue

class Ikev2 : VPN, StateListener, Listener {
    private val trafficMonitor = TrafficMonitor()
    private var vpnStatusService: VpnStatusService? = null
    private var connections: List<VpnConnection>? = null

    private var serviceHolder: ServiceBindHolder<VpnStateService>? =null

    private var stateFlow: MutableStateFlow<VPNState?>? = null

    /**
     * Registers this instance to receive updateStatistics calls from its own monitor.
     */
    init {
        synchronized(trafficMonitor) {
            if (!trafficMonitor.connections.contains(this)) {
                trafficMonitor.connections.add(this)
            }
        }
    }

    override val type: VpnType2
        get() = Ikev2Protocol

    /**
     * Requires start to have run, and reports false while the service is not bound.
     */
    override val isRunning: Boolean get() {
        val state = serviceHolder!!.binder?.let { mapState(it) }
        return state?.isActive ?: false
    }

    override suspend fun start(statusService: VpnStatusService) {
        vpnStatusService = statusService
        // The holder gets two callbacks: one turns the binder into the service, seeding stateFlow
        // and subscribing this listener, and the other removes this listener from a given service.
        serviceHolder = ServiceBindHolder<VpnStateService>(
            statusService,
            { binder ->
                binder as VpnStateService.LocalBinder
                val service = binder.service

                stateFlow = MutableStateFlow(mapState(service))
                service.listeners.add(this)
                service
            },
            { cache ->
                cache.listeners.remove(this)
            }
        )
        // bindService builds its intent from vpnStatusService, so that field has to be set first.
        bindService()
    }

    override suspend fun  stop() {
        val service = serviceHolder!!.binder!!
        // stop suspends until the mapped state goes idle, with this listener still feeding the
        // flow, and only then stops listening and unbinds.
        stateFlow!!.first {
            it?.isIdle?:false
        }
        service.listeners.remove(this)
        serviceHolder!!.unBind()
        // This gives other coroutines a turn before the flow and references are cleared.
        yield()
        stateFlow = null
        serviceHolder = null
        vpnStatusService = null
    }

    override fun setServerList(connections: List<VpnConnection>) {
        this.connections = connections
    }

    override suspend fun connect() {
        // Rebinds if needed, so the binder used below has a service behind it.
        if (!serviceHolder!!.isBound()) {
            bindService()
        }

        val user = CredentialHolder.username
        val passwd = CredentialHolder.password
        val domain = CredentialHolder.remoteId

        // 创建 VpnProfile 列表
        val profiles = ArrayList<VpnProfile>()
        // Each server becomes an EAP profile whose id is its list index, so the third connection
        // gets id 2. A null list leaves the queue empty.
        connections?.forEachIndexed { index, connection ->
            val profile = VpnProfile().apply {
                id = index.toLong()
                flags = 0
                vpnType = VpnType.IKEV2_EAP
                username = user
                password = passwd
                this.domain = domain
                name = connection.name
                server = connection.server
                port = connection.port.toInt()
            }
            profiles.add(profile)
        }

        // 设置到队列
        val queue = ProfileQueue.INSTANCE
        // The iterator is dropped before the list changes and recreated afterwards, so it walks
        // the new profiles from the first one.
        queue.profiles.clear()
        queue.profileIterator = null
        queue.profiles.addAll(profiles)
        queue.profileIterator = queue.profiles.iterator()

        //第一个服务器开始连接
        val args = Bundle()
        args.putString("username", user)
        args.putString("password", passwd)

        // Only the first server's name is passed, and with no servers PROFILE_NAME is left out.
        connections?.apply {
            if (isNotEmpty() )
                args.putString("PROFILE_NAME", this[0].name)
        }



        serviceHolder!!.binder!!.apply {
            VpnStateService.isStopped = false
            startVpn(args,true)
        }

    }


    override fun onStateChanged() {
        // A null mapped state, which means there is no binder, is stored in the flow but not
        // forwarded or acted on.
        val s = serviceHolder!!.binder?.let { mapState(it) }
        stateFlow!!.value = s
        if (s!=null){
            when (s) {
                VPNState.CONNECTED -> {
                    // 未在监控时才开始
                    if (!trafficMonitor.isMonitoring) {
                        trafficMonitor.start()
                    }
                }

                VPNState.DISCONNECTING -> {
                    // 只有在监控时才停止
                    if (trafficMonitor.isMonitoring) {
                        trafficMonitor.stop()
                    }
                }

                else -> {}
            }
            vpnStatusService?.onStateChanged(s)
        }
    }



    override suspend fun  disconnect() {
        if (!serviceHolder!!.isBound()) {
            bindService()
        }
        val service = serviceHolder!!.binder!!
        // Clears any earlier error first, because mapState reports CONNECT_FAIL for any error
        // whatever the state.
        service.errorState = ErrorState.NO_ERROR

        val ctx = service.applicationContext
        val intent = Intent(ctx, CharonVpnService::class.java)
        intent.action = CharonVpnService.DISCONNECT_ACTION
        // The disconnect is requested by intent and returns without waiting, while stop is the
        // call that waits for idle.
        ctx.startService(intent)
    }


    /**
     * Binds to the VPN state service.
     */
    private suspend fun bindService() {

        val intent = Intent(vpnStatusService, VpnStateService::class.java)
        serviceHolder!!.bind(intent)
    }




    /**
     * Get the current VPN state
     */
    private fun mapState(service: VpnStateService): VPNState {
        // An error wins over the state, so an error while CONNECTED maps to CONNECT_FAIL. Unlisted
        // states map to NOT_CONNECTED.
        val error = service.errorState
        if (error!==ErrorState.NO_ERROR) {
            return VPNState.CONNECT_FAIL
        }
        return when (service.state) {
            State.DISABLED -> VPNState.NOT_CONNECTED
            State.CONNECTING -> VPNState.CONNECTING
            State.CONNECTED -> VPNState.CONNECTED
            State.DISCONNECTING -> VPNState.DISCONNECTING
            else -> VPNState.NOT_CONNECTED
        }
    }

    // 实现 Listener 接口的方法
    override fun updateStatistics(download: Long, upload: Long, downloadSpeed: Long, uploadSpeed: Long) {
        // Forwards the monitor's totals and speeds to the status service, and does nothing once
        // stop has cleared it.
        vpnStatusService?.updateTrafficNotification(download,upload,downloadSpeed, uploadSpeed)
    }
    /**
     * The companion is the protocol type object named "ikev2" that type returns.
     */
    companion object Ikev2Protocol : VpnType2("ikev2")

}
