/*
 * Builds the VPN status notification for a given VPNState. createNotification takes the current
 * speed and diff counters from ServerManager and hands them to buildNotification.
 * buildNotification picks a string for the state, fills in the title and text, and gets the
 * channel ID and the optional tap intent from FactoryHolder. The companion's notificationIcon is
 * state shared by every instance, and it must be set to a nonzero resource before any build call.
 */
package com.module.vpncore.impl

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.module.vpncore.base.VPN.VPNState
import com.garvira.fastvpn.R
import factory.FactoryHolder
import server.ServerManager
import factory.NotificationFactory
import netstat.NetStatFormatter

class DefaultNotificationFactory : NotificationFactory {

    /**
     * The counters are read once, at call time, so the notification shows the speeds of that
     * moment; a caller has to call this again to refresh them.
     */
    override fun createNotification(context: Context, state: VPNState): Notification {
        val speedIn = ServerManager.speedIn
        val speedOut = ServerManager.speedOut
        val diffIn = ServerManager.diffIn
        val diffOut = ServerManager.diffOut

        return buildNotification(context, state, speedIn, speedOut, diffIn, diffOut)
    }

    override fun buildNotification(
        context: Context,
        state: VPNState,
        speedIn: Long,
        speedOut: Long,
        diffIn: Long,
        diffOut: Long
    ): Notification {

        // Zero means the icon was never assigned, and the build is refused with
        // NotificationFactoryException before any string or channel lookup happens.
        if (notificationIcon == 0) {
            throw NotificationFactoryException("The notification icon is not set")
        }

        // 1. 状态文本（根据 VPNState）
        val stateTextRes = when (state) {
            VPNState.CONNECTED -> R.string.vpn_connected
            VPNState.CONNECTING -> R.string.vpn_connecting
            VPNState.DISCONNECTING -> R.string.vpn_connecting
            VPNState.NOT_CONNECTED -> R.string.vpn_not_connected
            VPNState.CONNECT_FAIL -> R.string.vpn_connect_fail
        }
        val stateText: CharSequence = context.getString(stateTextRes)

        // 2. 根据状态拼接标题与内容：已连接时标题为状态、内容为实时速率；其他状态标题为应用名、内容为状态描述
        val title: CharSequence
        val contentText: CharSequence
        // Only CONNECTED shows traffic: the state text becomes the title and the byte-count line
        // becomes the body. diffIn and diffOut are halved with integer division, so a diff of 5 is
        // formatted as 2. Every other state uses the app label as the title and the state text as
        // the body.
        if (state == VPNState.CONNECTED) {
            title = stateText
            // 已连接：显示实时速率
            contentText = context.getString(
                R.string.statusline_bytecount,
                NetStatFormatter.formatSpeed(speedIn, false, context.resources),
                NetStatFormatter.formatSpeed(diffIn / 2, true, context.resources),
                NetStatFormatter.formatSpeed(speedOut, false, context.resources),
                NetStatFormatter.formatSpeed(diffOut / 2, true, context.resources)
            )
        } else {
            // 其他状态：标题为应用名，内容仅显示描述文字
            title = context.packageManager.getApplicationLabel(context.applicationInfo)
            contentText = stateText
        }

        // 3. 获取通知渠道 ID
        val channelId = FactoryHolder.notificationChannelFactory.getChannelId(context)

        // 4. 构建通知
        val builder = NotificationCompat.Builder(context, channelId).apply {
            // setSmallIcon gets the value already checked as nonzero. The content intent is
            // attached only when FactoryHolder returns one; otherwise the notification has no tap
            // action.
            setSmallIcon(notificationIcon)
            setContentTitle(title)
            setContentText(contentText)

            // 点击跳转
            FactoryHolder.contentIntent(context)?.let { intent ->
                setContentIntent(intent)
            }
        }

        return builder.build()
    }


    class NotificationFactoryException(message: String) : RuntimeException(message)

    companion object {
        /**
         * Resource ID of the small icon, shared across all instances. A value of 0 is the unset
         * case that makes buildNotification throw.
         */
        var notificationIcon = 0
    }
}
