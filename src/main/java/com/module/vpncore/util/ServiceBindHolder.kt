package com.module.vpncore.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.module.vpncore.VpnStatusService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 服务绑定与解绑的辅助类。
 *
 * 该类封装了 Android 的服务绑定过程，支持协程挂起式绑定，并通过 [Mutex]
 * 确保并发调用绑定与解绑时的线程安全性。
 *
 * 使用方式：
 * - 在协程中调用 [bind] 发起服务绑定（挂起直到绑定完成）
 * - 在协程中调用 [unBind] 解绑定服务
 *
 * @param T 服务绑定后返回的 Binder 类型。
 * @property context 绑定所用的 [Context]。
 * @property bindFunction 将 Android 原始 [IBinder] 转换为具体 Binder 类型的函数。
 * @property unbindCallback 服务断开连接时调用的回调。
 */
/**
 * Service binding and unbinding helper.
 *
 * This class manages binding/unbinding of a background service,
 * allowing suspendable calls in coroutine contexts. It uses a [Mutex]
 * to serialize concurrent bind and unbind calls.
 *
 * Usage:
 * - Call [bind] in a coroutine to start binding (will suspend until service is connected)
 * - Call [unBind] in a coroutine to unbind
 *
 * @param T The type of the binder returned by the service.
 */
class ServiceBindHolder<T>(
    private val context: Context,
    @Suppress("UNCHECKED_CAST") private val bindFunction: (IBinder) -> T = DefaultBindFunction as (IBinder) -> T,
    private val unbindCallback: (T) -> Unit = DefaultUnbindCallback
) {

    // Serializes bind and unbind so that the check-and-bind / check-and-unbind steps are atomic.

    private val mutex = Mutex()

    /**
     * The binder object received from the bound service.
     * This is `null` until service is successfully connected.
     */
    @Volatile
    var binder: T? = null

    /**
     * Continuation used to suspend the coroutine until the service is connected.
     * It is resumed by [BindConnection.onServiceConnected].
     */
    private var bindContinuation: Continuation<Unit>? = null

    /**
     * ServiceConnection implementation used to monitor service connection lifecycle.
     */
    private val serviceConnection = BindConnection()

    /**
     * Starts binding to the service.
     *
     * If already bound, returns early. This method suspends until the service
     * is connected or failed. It uses a Mutex to prevent concurrent bind/unbind.
     *
     * @param intent The Intent to bind the service
     */
    suspend fun bind(intent: Intent) {
        // The lock is held across the whole suspended bind, so an unBind started meanwhile waits
        // until the connection callback resumes the caller.
        mutex.withLock {
            if (!isBound()) {
                bindService(intent)
            }
        }
    }

    /**
     * Performs the actual binding to the service.
     *
     * Suspends the coroutine until [BindConnection.onServiceConnected] is called.
     * If binding fails immediately (e.g., misconfigured Intent), it resumes with failure.
     */
    suspend fun bindService(intent: Intent) {
        // If bindService returns false no callback arrives, so that is thrown as a failure.
        suspendCoroutine<Unit> { cont ->
            bindContinuation = cont

            try {
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE))
                    throw IllegalStateException("Cannot bind to $intent")
            } catch (e: Exception) {
                // Cleared before resuming so a later onServiceConnected cannot resume the same
                // continuation twice.
                bindContinuation = null
                cont.resumeWithException(e)
            }
        }
    }

    /**
     * Returns whether we are currently bound to the target service.
     *
     * Note: Although `binder` is marked `@Volatile`, we still access it inside the mutex to
     * ensure compound operations like check-and-bind are atomic.
     */
    fun isBound(): Boolean {

        // Non-null only between onServiceConnected and unbind or disconnect; a bind that is still
        // pending counts as unbound.
        return binder != null
    }

    /**
     * Unbinds from the service if it is bound.
     *
     * Suspends until Mutex is acquired.
     */
    suspend fun unBind() {
        mutex.withLock {
            if (isBound()) {
                context.unbindService(serviceConnection) // 如果这里抛异常，finally 依然会执行 unlock
                // Cleared by hand because unbindService does not call onServiceDisconnected.
                binder = null                            // 清理状态
                bindContinuation = null
            }
        }
    }


    inner class BindConnection : ServiceConnection {
        /**
         * Runs again after a service restart; the continuation is cleared when it is resumed, so
         * only the first connection resumes it.
         */
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            binder = bindFunction(iBinder)

            val ctx = context
            val intent = Intent(ctx, VpnStatusService::class.java).apply {
                action = VpnStatusService.ACTION_START_SERVICE
            }
            // The status service is started as a foreground service on every connection, not only
            // the first.
            ContextCompat.startForegroundService(ctx, intent)

            val cont = bindContinuation
            bindContinuation = null
            cont?.resume(Unit)

        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Throws if the binder was already cleared, for example by unBind racing this
            // callback.
            unbindCallback(binder!!)
            binder = null
        }
    }
}
