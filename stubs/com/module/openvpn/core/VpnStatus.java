// Stand-in for the OpenVPN engine's status hub (the engine can't be had here): it hands the
// engine's states, byte counts and log on to the listeners registered by the project's code.
package com.module.openvpn.core;

import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void onProfileUuid(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface LogListener {
        void onLogItem(LogItem item);
    }

    public static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    public static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    public static final List<LogItem> log = new CopyOnWriteArrayList<>();
    public static TrafficStats trafficHistory = new TrafficStats();
    public static String lastConnectedVpn = "";
    public static File logCacheDir;

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateStateString(String state, String msg, int resId, ConnectionStatus level, Intent intent) {
        newLogItem(new LogItem(LogItem.LogLevel.INFO, state + " " + msg), false);
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resId, level, intent);
        }
    }

    /** Totals since the tunnel came up; the difference is taken from the last count. */
    public static void updateByteCount(long in, long out) {
        TrafficStats.SamplePair pair = trafficHistory.addSample(in, out);
        // addSample pairs the count before this one ("latest" of the history) with this one.
        long diffIn = in - pair.latest.bytesIn;
        long diffOut = out - pair.latest.bytesOut;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    public static void setConnectedVpn(String uuid) {
        lastConnectedVpn = uuid;
        for (StateListener listener : stateListeners) {
            listener.onProfileUuid(uuid);
        }
    }

    public static void newLogItem(LogItem item, boolean cachedLine) {
        log.add(item);
        for (LogListener listener : logListeners) {
            listener.onLogItem(item);
        }
    }

    public static void initLogCache(File dir) {
        logCacheDir = dir;
    }

    public static void logException(Exception e) {
        newLogItem(new LogItem(LogItem.LogLevel.ERROR, String.valueOf(e)), false);
    }
}
