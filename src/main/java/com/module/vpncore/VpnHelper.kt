/*
 * Drives a bound VPN status service for its callers: it gets the user's VPN consent, binds the
 * service and runs connection tasks in the service's executor scope. To stop, it marks the shared
 * ServerManager state as disconnecting and then asks the service to disconnect. Connection state
 * is read from ServerManager and is not kept here.
 */
package com.module.vpncore

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.module.vpncore.base.VPN
import com.module.vpncore.util.ServiceBindHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import server.ServerManager
import controller.VpnController
import app.connection.VpnTask
import androidx.fragment.app.FragmentActivity as PermissionHost
import com.module.vpncore.permission.PermissionFragment
import com.module.vpncore.permission.PermissionResultCallback
import app.ui.BaseMainActivity

class VpnHelper(val context: Context) : VpnController {
    private val serviceHolder: ServiceBindHolder<VpnStatusService.VpnBinder> = ServiceBindHolder(context)

    override val state get() = ServerManager.state

    // Returns true when the service is already bound; otherwise binds it and returns false.
    override suspend fun checkBind(): Boolean {
        return if (serviceHolder.isBound()) {
            true
        } else {
            val service = Intent(context, VpnStatusService::class.java)
            serviceHolder.bind(service)
            false
        }
    }

    override suspend fun autoConnect(context: Context, lines: List<VpnTask>) {
        // Without consent nothing connects; on a context that is not a FragmentActivity the
        // consent screen is only launched, so the caller must try again afterwards.
        if (!checkAndRequestPermission(context)) {
            return
        }
        // Only an idle state starts a connection.
        if (!state.isIdle) {
            return
        }
        checkBind()
        serviceHolder.binder!!.service.apply {
            // Awaiting the job means this suspend call returns only after autoConnectTasks
            // finishes in the service's scope.
            executor.scope.async {
                autoConnectTasks(this, lines)
            }.await()
        }
    }

    fun autoConnect(context: Context, tasks: MutableList<VpnTask>) {
        // Lets non-suspending callers connect by switching to the main thread; toList copies the
        // list the caller passed.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                autoConnect(context, tasks.toList())
            }
        }
    }

    suspend fun checkAndRequestPermission(context: Context): Boolean {
        // prepare returns null once consent is granted, so true comes back with no UI.
        val vpnIntent = VpnService.prepare(context)
        return if (vpnIntent != null) {
            if (context !is PermissionHost) {
                context.startActivity(vpnIntent)
                false
            } else {
                // The fragment added over the activity content receives the continuation through
                // PermissionResultCallback.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val fg = PermissionFragment()
                    fg.callback = PermissionResultCallback(continuation)
                    context.supportFragmentManager.beginTransaction().apply {
                        add(android.R.id.content, fg)
                        commit()
                    }
                }
            }
        } else {
            true
        }
    }

    // Reconnects with the protocol just checked (MyRadioGroup): disconnects, and the main screen's
    // message 6 waits until the state is idle, then builds the tasks again and connects.
    fun toggleConnection() {
        disconnect()
        ServerManager.stateListeners.filterIsInstance<BaseMainActivity>().forEach { it.handler.sendEmptyMessage(6) }
    }

    override fun disconnect() {
        // Calls made while disconnecting or idle do nothing.
        if (state.isDisconnecting || state.isIdle) {
            return
        }
        GlobalScope.launch {
            checkBind()
            serviceHolder.binder?.service.apply {
                val service = this!!
                // autoConnecting is cleared before DISCONNECTING is published and the service's
                // disconnect is awaited.
                service.autoConnecting = false
                ServerManager.setState(VPN.VPNState.DISCONNECTING)
                VpnStatusService.disconnect(service).await()
            }
        }
    }
}
