/*
 * Mirrors connectivity callbacks into the static boolean g_2.j. It sets it true when a network
 * becomes available and false when one is lost, holding the g_2 class lock for each write.
 */
package app.ads.support;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            
            com.google.android.gms.ads.internal.util.g_2.j = true;
            
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            
            com.google.android.gms.ads.internal.util.g_2.j = false;
            
        }
    }

}
