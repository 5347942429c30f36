/*
 * Formats a byte count or a speed for display.
 */
package netstat

import android.content.res.Resources
import java.util.Locale

object NetStatFormatter {
    /** Bytes as "1.5 MB", or with speed as bits per second ("12.0 kbit/s"). */
    @JvmStatic
    fun formatSpeed(bytes: Long, speed: Boolean, res: Resources): String {
        val value = if (speed) bytes * 8 else bytes
        val unit = if (speed) 1000.0 else 1024.0
        val suffix = if (speed) "bit/s" else "B"
        if (value < unit) return "$value $suffix"
        // The largest power of unit not above value, capped at 6 for the last prefix. For example,
        // speed with 1500 bytes gives 12000, exp 1, so "12.0 kbit/s".
        val exp = (Math.log(value.toDouble()) / Math.log(unit)).toInt().coerceAtMost(6)
        return String.format(Locale.US, "%.1f %s%s", value / Math.pow(unit, exp.toDouble()), "kMGTPE"[exp - 1], suffix)
    }
}
