package com.module.vpncore.common

import kotlinx.coroutines.CoroutineScope

// Runs the given function and drops its result.
class CoroutineExecutorExecutorClosure(
    private val func: suspend () -> Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and any result of the function is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        func()
    }
}
