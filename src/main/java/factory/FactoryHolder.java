/*
 * Static slots for the VPN core's factories (one VpnFactory per VpnType) and for the screen the
 * notification opens, which contentIntent wraps as a PendingIntent.
 */
package factory;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import notification.NotificationChannelFactory;
import vpntype.VpnType;

/** The VPN core's factories and the screen its notification opens. */
public class FactoryHolder {
    public static Class<?> targetActivity;
    public static NotificationChannelFactory notificationChannelFactory;
    public static NotificationFactory notificationFactory;
    public static final Map<VpnType, VpnFactory> vpnFactories = new HashMap<>();

    public static PendingIntent contentIntent(Context context) {
        if (targetActivity == null) {
            return null;
        }
        Intent intent = new Intent(context, targetActivity);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls for the same screen reuse
        // one pending intent, updated in place; FLAG_IMMUTABLE keeps its intent unchangeable.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
