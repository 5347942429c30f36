/*
 * Polls the device-wide byte counters on the main looper and gives each listener the totals since
 * start and the change since the previous poll. start takes the baseline and schedules the first
 * poll two seconds later. Each poll reschedules itself until stop removes it.
 */
package netstat

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/** Reads the device's traffic every two seconds while the IKEv2 tunnel is up. */
class TrafficMonitor {
    interface Listener {
        fun updateStatistics(download: Long, upload: Long, downloadSpeed: Long, uploadSpeed: Long)
    }

    /**
     * Copy-on-write, so a listener may add or remove itself while a poll iterates.
     */
    val connections: MutableList<Listener> = CopyOnWriteArrayList()
    var isMonitoring = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var startRx = 0L
    private var startTx = 0L
    private var lastRx = 0L
    private var lastTx = 0L

    private val poll = object : Runnable {
        override fun run() {
            // TrafficStats returns a negative value when counters are unsupported; it is clamped
            // to zero before the baseline is subtracted.
            val rx = TrafficStats.getTotalRxBytes().coerceAtLeast(0) - startRx
            val tx = TrafficStats.getTotalTxBytes().coerceAtLeast(0) - startTx
            connections.forEach { it.updateStatistics(rx, tx, rx - lastRx, tx - lastTx) }
            lastRx = rx
            lastTx = tx
            handler.postDelayed(this, INTERVAL)
        }
    }

    fun start() {
        startRx = TrafficStats.getTotalRxBytes().coerceAtLeast(0)
        startTx = TrafficStats.getTotalTxBytes().coerceAtLeast(0)
        lastRx = 0
        lastTx = 0
        isMonitoring = true
        handler.postDelayed(poll, INTERVAL)
    }

    fun stop() {
        isMonitoring = false
        handler.removeCallbacks(poll)
    }

    companion object {
        const val INTERVAL = 2000L
    }
}
