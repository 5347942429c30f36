package com.module.vpncore.permission

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting connect with the user's answer to the VPN consent screen. */
class PermissionResultCallback(private val continuation: CancellableContinuation<Boolean>) {
    fun onResult(granted: Boolean) {
        // Skipped when the waiting connect was cancelled or already resumed; resuming twice would
        // throw.
        if (continuation.isActive) continuation.resume(granted)
    }
}
