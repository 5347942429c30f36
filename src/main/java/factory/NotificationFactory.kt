/*
 * Builds the VPN notification for a state: createNotification uses the state alone, and
 * buildNotification also takes four traffic figures.
 */
package factory

import android.app.Notification
import android.content.Context
import com.module.vpncore.base.VPN.VPNState

interface NotificationFactory {
    fun createNotification(context: Context, state: VPNState): Notification

    fun buildNotification(
        context: Context,
        state: VPNState,
        speedIn: Long,
        speedOut: Long,
        diffIn: Long,
        diffOut: Long
    ): Notification
}
