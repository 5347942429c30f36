/*
 * Links this process to the VPN status service and feeds what it reports into the static VpnStatus
 * state. When the bound service lives in another process, onServiceConnected copies its last
 * connected VPN and traffic history and registers callback, which forwards later events into
 * VpnStatus. It then replays the log records the service writes to a pipe. When the service is
 * local, it opens the log cache in logFile and registers this object as a log listener. onLogItem
 * answers that listener by appending each item's text, rendered with context, to
 * AppConstants.messages.
 */
package com.module.openvpn.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.purchase.AppConstants;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;

public class VpnStatusBridge implements VpnStatus.LogListener {
    public Context context;
    public File logFile;

    public StatusCallback callback = new StatusCallback.Stub() {

        @Override
        public void onLogMessage(String msg) {
            VpnStatus.setConnectedVpn(msg);
        }

        @Override
        public void onByteCount(long in, long out) {
            VpnStatus.updateByteCount( in, out);
        }

        @Override
        public void onStateChanged(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent) {
            VpnStatus.updateStateString(state, logmessage, localizedResId,
                           level, intent);
        }

        @Override
        public void onLogEntry(LogItem item) {
            VpnStatus.newLogItem(item, false);
        }
    };

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ServiceStatus serviceStatus = service == null ? null
                    : ServiceStatus.Stub.asInterface(service);
            try {
                // queryLocalInterface returns null when the binder belongs to another process,
                // which is what separates the two branches.
                if(service.queryLocalInterface("com.module.openvpn.core.IServiceStatus") == null) {
                    // Service runs in another process: take over its state and replay its log
                    String sstate = serviceStatus.getLastConnectedVpn();
                    VpnStatus.setConnectedVpn(sstate);
                    VpnStatus.trafficHistory = serviceStatus.getTrafficHistory();
                    ParcelFileDescriptor pdFile = serviceStatus.registerStatusCallback(callback);
                    DataInputStream dataInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(pdFile));
                    try {
                        // Each record is a big-endian short length followed by that many bytes; a
                        // length of 120 reads 120 bytes and builds one LogItem from them. Since
                        // 0x7fff is the largest short and is reserved as the end marker, a record
                        // carries at most 32766 bytes.
                        short length = dataInputStream.readShort();
                        byte[] logdata = new byte[65336];
                        // a length of 0x7fff marks the end of the log stream
                        while (length != 0x7fff) {
                            dataInputStream.readFully(logdata, 0, length);
                            LogItem li = new LogItem(logdata, length);
                            VpnStatus.newLogItem(li, false);

                            length = dataInputStream.readShort();
                        }
                    } finally {
                        // Closing the AutoCloseInputStream also closes the ParcelFileDescriptor it
                        // wraps, also when a record fails.
                        dataInputStream.close();
                    }
                } else {
                    VpnStatus.initLogCache(logFile);
                    // logListeners is shared static state; both adding here and removing on
                    // disconnect lock VpnStatus.class.
                    synchronized (VpnStatus.class) {
                        VpnStatus.logListeners.add(VpnStatusBridge.this);
                    }
                }
            } catch (RemoteException | IOException e) {
                // A remote or pipe failure is only logged; the connection stays bound, the replay
                // stops at the failing record and the stream is closed.
                e.printStackTrace();
                VpnStatus.logException(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (VpnStatus.class) {
                // In the remote case this object was never added, so the removal has no effect
                // there.
                VpnStatus.logListeners.remove(VpnStatusBridge.this);
            }
        }
    };

    @Override
    public void onLogItem(LogItem item) {
        // Every level, including any not listed, takes the same path: the item's text, rendered
        // with context, is appended to AppConstants.messages.
        switch (item.level){

            case INFO:
                AppConstants.messages.add(item.getString(context));
                break;
            case DEBUG:
                AppConstants.messages.add(item.getString(context));
                break;
            case ERROR:
                AppConstants.messages.add(item.getString(context));
                break;
            case VERBOSE:
                AppConstants.messages.add(item.getString(context));
                break;
            default:
                AppConstants.messages.add(item.getString(context));
        }
    }


}
