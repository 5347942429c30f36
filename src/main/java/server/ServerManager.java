package server;

import android.os.Handler;
import android.os.Looper;

import com.module.vpncore.base.VPN;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The VPN state, the traffic figures and the connection attempts of the current run, handed on to
 * the app's listeners.
 */
public class ServerManager {
    public static final ServerManager instance = new ServerManager();

    /**
     * Starts as NOT_CONNECTED; setState is the place that changes it and tells the listeners.
     */
    public static volatile VPN.VPNState state = VPN.VPNState.NOT_CONNECTED;
    /** Totals in and out, and what came since the last count. */
    public static volatile long speedIn, speedOut, diffIn, diffOut;
    /** The attempts of the current run, in order. */
    public static final ArrayList<VPN.ConnectionInfo> connections = new ArrayList<>();

    /**
     * Copy-on-write lists: a listener can be added while a dispatch is iterating, and the running
     * loop keeps its snapshot.
     */
    public static final List<VPN.StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public static final List<VPN.TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();

    /**
     * Adding the same listener again is ignored, so each registered listener gets one call per
     * event.
     */
    public static void registerStateListener(VPN.StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public static void registerTrafficListener(VPN.TrafficListener listener) {
        if (!trafficListeners.contains(listener)) {
            trafficListeners.add(listener);
        }
    }

    /**
     * Whatever thread sets the state, the listeners hear it on the main looper, in the order the
     * states were set.
     */
    public static synchronized void setState(VPN.VPNState newState) {
        state = newState;
        // Posts to the main looper run in the order they are posted, and the method is
        // synchronized, so listeners hear the states in the order they were set.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (VPN.StateListener listener : stateListeners) {
                // Passes the captured newState, not the field, so a later change can't skip an
                // earlier state.
                listener.onStateChanged(newState);
            }
        });
    }

    public static void updateTraffic(long in, long out, long diffIn, long diffOut) {
        speedIn = in;
        speedOut = out;
        ServerManager.diffIn = diffIn;
        ServerManager.diffOut = diffOut;
        // Unlike setState, traffic listeners are called at once on the caller's thread.
        for (VPN.TrafficListener listener : trafficListeners) {
            // The listener gets the arguments as diffOut, diffIn, out, in: the diffs first, out
            // before in.
            listener.onTrafficStats(diffOut, diffIn, out, in);
        }
    }
}
