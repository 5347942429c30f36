/*
 * Runs a suspend function as a coroutine body, drops its result, then closes the TaskExecutor;
 * close is reached only when the function returns normally.
 */
package com.module.vpncore.common

import kotlinx.coroutines.CoroutineScope
import taskexecutor.TaskExecutor

// Runs the given function, then closes the executor.
class CoroutineExecutorExecutorAndCloseClosure(
    private val func: suspend () -> Any?,
    private val taskExecutor: TaskExecutor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        func()
        taskExecutor.close()
    }
}
