// Stand-in for the OpenVPN engine's status callback interface (the engine can't be had here).
package com.module.openvpn.core;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onLogMessage(String msg);

    void onByteCount(long in, long out);

    void onStateChanged(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

    void onLogEntry(LogItem item);

    abstract class Stub extends Binder implements StatusCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
