/*
 * No-op callback that serves as ServiceBindHolder's default unbindCallback, so a service
 * disconnect only clears the binder.
 */
package com.module.vpncore.util

object DefaultUnbindCallback : (Any?) -> Unit {
        override fun invoke(binder: Any?) {}
    }
