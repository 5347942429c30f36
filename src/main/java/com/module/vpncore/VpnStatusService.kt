/*
 * Tries an ordered task list: autoConnectTasks builds a VPN per task, connects it and waits on
 * vpnState until it leaves CONNECTING or the task's time runs out, stopping at the first success.
 * VPN states come in through onStateChanged, which records each in vpnState but keeps results from
 * ServerManager and the notification while autoConnecting is set. disconnect runs on the
 * executor's scope.
 */
package com.module.vpncore

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import app.connection.VpnTask
import com.module.vpncore.base.VPN
import com.module.vpncore.base.VPN.VPNState
import factory.FactoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import server.ServerManager
import taskexecutor.TaskExecutor

/**
 * The VPN core's foreground service: runs the tasks through the VPN of their type, one after the
 * other until one connects, and hands states and traffic to ServerManager and the notification.
 */
class VpnStatusService : Service() {
    inner class VpnBinder : Binder() {
        val service: VpnStatusService get() = this@VpnStatusService
    }

    private val binder = VpnBinder()
    val executor = TaskExecutor()

    /** True while the tasks are being tried; a disconnect clears it. */
    @Volatile
    var autoConnecting = false

    /** The VPN being tried or connected. */
    private var vpn: VPN? = null
    /**
     * autoConnectTasks and close wait on this flow, so a VPN's states must reach onStateChanged
     * for those waits to end.
     */
    private val vpnState = MutableStateFlow(ServerManager.state)

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only a start with this action puts the service in the foreground.
        if (intent?.action == ACTION_START_SERVICE) {
            startForeground(NOTIFICATION_ID, FactoryHolder.notificationFactory.createNotification(this, ServerManager.state))
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.close()
        super.onDestroy()
    }

    suspend fun autoConnectTasks(scope: CoroutineScope, tasks: List<VpnTask>) {
        autoConnecting = true
        ServerManager.connections.clear()
        onStateChanged(VPNState.CONNECTING)
        for (task in tasks) {
            // A task whose type has no factory is skipped and leaves no entry in the connection
            // log.
            val factory = FactoryHolder.vpnFactories[task.type] ?: continue
            val vpn = factory.create()
            this.vpn = vpn
            val started = SystemClock.elapsedRealtime()
            vpn.start(this)
            vpn.setServerList(task.connections)
            // Reset before connect, so the wait below cannot end at once on a state left by the
            // previous task.
            vpnState.value = VPNState.CONNECTING
            vpn.connect()
            // connectTimeout is in seconds, summed over the task: connections of 10 and 15 allow
            // 25_000 ms.
            val timeout = task.connections.sumOf { it.connectTimeout } * 1000L
            // null on timeout, which counts as a failure.
            val end = withTimeoutOrNull(timeout) { vpnState.first { it != VPNState.CONNECTING } }
            val success = end == VPNState.CONNECTED
            val time = SystemClock.elapsedRealtime() - started
            task.connections.forEach {
                // Each connection of the task is logged with the same time and outcome.
                ServerManager.connections.add(VPN.ConnectionInfo(it.server, it.port, task.type, it.useUdp, time, success))
            }
            // A disconnect meanwhile has taken over this VPN.
            if (!autoConnecting) return
            if (success) {
                autoConnecting = false
                onStateChanged(VPNState.CONNECTED)
                return
            }
            close(vpn)
        }
        autoConnecting = false
        // Reached when the list is empty or no task connected.
        onStateChanged(VPNState.CONNECT_FAIL)
    }

    private suspend fun close(vpn: VPN) {
        vpn.disconnect()
        // Waits at most 10 s for an idle state, then stops the VPN anyway.
        withTimeoutOrNull(10_000L) { vpnState.first { it.isIdle } }
        vpn.stop()
        this.vpn = null
    }

    /** States from the VPN; while tasks remain to be tried, a failed one is not shown. */
    fun onStateChanged(state: VPNState) {
        vpnState.value = state
        // While auto-connecting only CONNECTING is passed on; autoConnectTasks reports CONNECTED
        // or CONNECT_FAIL itself.
        if (autoConnecting && state != VPNState.CONNECTING) return
        ServerManager.setState(state)
        notifyState(state)
    }

    fun updateTrafficNotification(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
        ServerManager.updateTraffic(`in`, out, diffIn, diffOut)
        // The notification shows traffic only while connected.
        if (ServerManager.state == VPNState.CONNECTED) notifyState(VPNState.CONNECTED)
    }

    private fun notifyState(state: VPNState) {
        val notification = FactoryHolder.notificationFactory.createNotification(this, state)
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val ACTION_START_SERVICE = "ACTION_START_SERVICE"
        const val NOTIFICATION_ID = 1

        /** Disconnects the current VPN and waits until it is down. */
        fun disconnect(service: VpnStatusService): Deferred<Unit> = service.executor.scope.async {
            service.vpn?.let { service.close(it) }
            service.onStateChanged(VPNState.NOT_CONNECTED)
        }
    }
}
