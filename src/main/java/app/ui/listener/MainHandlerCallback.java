/*
 * Handler callback that routes messages either to MainActivity or to ServerListFragment, depending
 * on which constructor built it. For MainActivity it switches on msg.what to update the server
 * display, reconnect, show progress or report errors. For the fragment, every message simply
 * refreshes the fast server layout. Both paths return false, so the Handler still passes each
 * message on to its own handleMessage.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.view.activity.MainActivity;

import app.dialog.ConnectingDialog;
import ui.server.ServerListFragment;
import tasks.ReconnectRunnable;

import java.util.Objects;

public final class MainHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object activity;

    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activity;
                Objects.requireNonNull(activity);
                // Codes: 1 shows the chosen server, 2 connects again while a connection is wanted,
                // 3 shows the connecting dialog and resets the UI, 4 and 99 report errors, 88
                // refreshes status on the UI thread. Other codes are ignored.
                switch (msg.what) {
                    case 1:
                        // selectedServer must already be set when code 1 is sent.
                        activity.countryName.setText(activity.selectedServer.getGroup_name());
                        activity.nationalFlag.setImageBitmap(activity.selectedServer.getFlag());
                        break;
                    case 2:
                        // Reconnects only while the connected flag is set; otherwise code 2 does
                        // nothing.
                        if (activity.connected) {
                            activity.reconnect();
                        }
                        break;
                    case 3:
                        // The dialog is created once and reused for later code 3 messages.
                        if (activity.connectingDialog == null) {
                            activity.connectingDialog = new ConnectingDialog(activity);
                            activity.connectingDialog.setCanceledOnTouchOutside(false);
                        }

                        activity.connectingDialog.show();
                        // Clearing connected here means a later code 2 will not reconnect.
                        activity.setStatusColor(activity.idleColor);
                        activity.connectButton.stopAnimation();
                        activity.connected = false;
                        break;
                    case 4:
                        activity.showToast("Get VPN server field");
                        break;
                    case 88:
                        // runOnUiThread runs the task at once when already on the UI thread and
                        // queues it otherwise.
                        activity.runOnUiThread(new ReconnectRunnable(activity));
                        break;
                    case 99:
                        activity.showToast("The network is disconnected. Please reconnect the network");
                        // Besides the toast, it moves the activity to NOT_CONNECTED so the UI
                        // matches the lost network.
                        activity.onStateChanged(VPN.VPNState.NOT_CONNECTED);
                }

                return false;
            default:
                ((ServerListFragment) this.activity).updateFastServerLayout();
                return false;
        }
    }


    public MainHandlerCallback(MainActivity mainActivity) {
        this.kind = 0;
        this.activity = mainActivity;
    }


    public MainHandlerCallback(ServerListFragment serverlistFragment) {
        this.kind = 1;
        this.activity = serverlistFragment;
    }
}
