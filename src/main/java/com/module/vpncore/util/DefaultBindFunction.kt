/*
 * Identity mapping from IBinder to IBinder, which ServiceBindHolder uses as its default
 * bindFunction when no converter is given.
 */
package com.module.vpncore.util

import android.os.IBinder

object DefaultBindFunction : (IBinder) -> IBinder {
    override fun invoke(binder: IBinder): IBinder {
        return binder
    }
}
