package com.module.vpncore.common

import kotlinx.coroutines.CoroutineScope

// Runs the given function and hands back its result.
class CoroutineExecutorAsyncClosure(
    private val func: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is ignored, and the function's result is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = func()
}
