package taskexecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The VPN service's coroutines, on the main thread; close() cancels what still runs. */
class TaskExecutor {
    /**
     * SupervisorJob: one failing child doesn't cancel the other coroutines in the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * After cancel the scope is done; coroutines launched in it later are cancelled at once.
     */
    fun close() = scope.cancel()
}
