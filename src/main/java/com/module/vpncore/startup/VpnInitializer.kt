/*
 * Runs at app start through AndroidX Startup to wire up the VPN SDK. It installs default
 * notification factories only where none were set, and it registers every VpnFactory found by
 * ServiceLoader into FactoryHolder by type. It then creates the notification channel on Android O
 * and later, and loads ProviderRegistry providers under a lock. InitState.initialized is set only
 * at the end, so a call that throws partway leaves it false and a later call repeats the work.
 */
package com.module.vpncore.startup

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer
import com.module.vpncore.impl.DefaultChannelFactory
import com.module.vpncore.impl.DefaultNotificationFactory
import java.util.ServiceLoader
import factory.FactoryHolder
import connection.InitState
import factory.VpnFactory

/**
 * VPN SDK 的统一初始化器。
 *
 * 使用 AndroidX Startup 机制自动完成初始化。
 */
class VpnInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (InitState.initialized) return

        val app = context.applicationContext

        // The null checks keep any factory that the app assigned before this initializer ran.
        if (FactoryHolder.notificationChannelFactory == null) {
            FactoryHolder.notificationChannelFactory = DefaultChannelFactory()
        }
        if (FactoryHolder.notificationFactory == null) {
            FactoryHolder.notificationFactory = DefaultNotificationFactory()
        }

        // 使用ServiceLoader扫描所有VpnFactory设置实现类
        val serviceLoader = ServiceLoader.load(VpnFactory::class.java)

        for (vpnFactory in serviceLoader) {
            // The map is keyed by type, so when two factories report the same type only the later
            // one stays in the map, but initFactory still runs for both.
            FactoryHolder.vpnFactories[vpnFactory.type] = vpnFactory
            vpnFactory.initFactory(app)
        }

        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelFactory = FactoryHolder.notificationChannelFactory
            val channel = notificationChannelFactory.createChannel(app)

            val notificationManager = NotificationManagerCompat.from(app)

            // 兼容代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel)
            }

        }

        // 线程安全检查
        if (!ProviderRegistry.loaded) {
            synchronized(ProviderRegistry::class.java) {
                if (!ProviderRegistry.loaded) {
                    val providers = ProviderRegistry.loadProviders(app)
                    if (providers.isNotEmpty()) {
                        ProviderRegistry.providers.addAll(providers)
                    }
                    ProviderRegistry.loaded = true
                }
            }
        }

        InitState.initialized = true
    }

    /**
     * With no dependencies, Startup runs this without waiting for any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
