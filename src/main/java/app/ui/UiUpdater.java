/*
 * A Runnable posted to the UI thread that applies one update, chosen by kind: kind 0 shows a VPN
 * state on the main activity, and kind 1 shows traffic figures on the details screen. On CONNECTED
 * it shows an ad when the activity is in the foreground, logs success, saves the connect time,
 * arms message 5 for the time limit and reports the server. On CONNECT_FAIL it logs the failure,
 * shows the failure dialog or a no-network toast, and reports the server. The other states only
 * change colours, the button and the connected flag.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;
import com.garvira.fastvpn.utils.net.NetworkType;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;

import app.ads.AdManager;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;

import java.text.DecimalFormat;
import java.util.Objects;

public final class UiUpdater implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseMainActivity activity = (BaseMainActivity) target;
                VPN.VPNState state = (VPN.VPNState) payload;
                // The raw enum name is shown as the status text, for example CONNECT_FAIL.
                activity.statusText.setText(state.name());
                switch (state) {
                    case CONNECTED:
                        activity.connected = true;
                        if (activity.foreground) {
                            AdManager adManager = AdManager.INSTANCE;
                            adManager.setNextActivity(VPNDetailsActivity.class);
                            adManager.showAd(activity, "connect", true, null);
                        }
                        // elapsedRealtime counts time since boot, so this mark does not move when
                        // the wall clock is changed.
                        AppUtils.lastCheckTime = SystemClock.elapsedRealtime();
                        BaseMainActivity.serverLog.reportConnection(activity.selectedServer.getGroup_name(), "Homepage_Click_Connect_Success", activity.protocolName);
                        activity.setStatusColor("#1EDB39");
                        activity.connectButton.stopAnimation();
                        PrefsHolder holder = PrefsHolder.Holder.instance;
                        SharedPreferences.Editor editor = holder.editor;
                        long currentTime = System.currentTimeMillis();
                        editor.putLong(" VpnUseTime", currentTime).apply();
                        int delay = ConfigManager.Holder.instance.getConfig().getVpnLimitTime();
                        Handler handler = activity.handler;
                        // The limit is in minutes: a value of 30 schedules disconnect message 5
                        // after 30*60*1000 = 1800000 ms, and onResume cancels it once
                        // disconnected.
                        handler.sendEmptyMessageDelayed(5, delay * 60 * 1000L);
                        activity.reportServer(true);
                        return;
                    case NOT_CONNECTED:
                        activity.setStatusColor(activity.idleColor);
                        activity.connectButton.stopAnimation();
                        activity.connected = false;
                        return;
                    case CONNECTING:
                        activity.setStatusColor("#2CBEFD");
                        // connected is already true while connecting, which matches onResume
                        // treating CONNECTING as active.
                        activity.connected = true;
                        return;
                    case CONNECT_FAIL:
                        activity.setStatusColor(activity.idleColor);
                        activity.connectButton.stopAnimation();
                        activity.connected = false;
                        // A missing group name is replaced on the server object itself, so the
                        // failure event and later uses of the server see unKnow.
                        if (activity.selectedServer.getGroup_name() == null || activity.selectedServer.getGroup_name().isEmpty()) {
                            activity.selectedServer.setGroup_name("unKnow");
                        }
                        BaseMainActivity.serverLog.reportConnection(activity.selectedServer.getGroup_name(), "Homepage_Click_Connect_Failure", activity.protocolName);
                        // During a server switch neither dialog nor toast appears, but the failure
                        // is still logged and reported.
                        if (!activity.switchingServer) {
                            // When a network is present, any open dialogs are closed before the
                            // failure dialog is shown; with no network only a toast appears.
                            if (!NetStateChangeReceiver.InstanceHolder.instance.networkType.equals(NetworkType.NETWORK_NO)) {
                                activity.dismissDialogs();
                                activity.connectFailDialog.show();
                            } else {
                                activity.showToast("Network Disconnection ");
                            }
                        }
                        activity.reportServer(false);
                        return;
                    case DISCONNECTING:
                        activity.setStatusColor(activity.idleColor);
                        return;
                    // Any other state changes only the status text set above.
                    default:
                        return;
                }
            default:
                VPNDetailsActivity details = (VPNDetailsActivity) target;
                VPNDetailsActivity.TrafficSnapshot stats = (VPNDetailsActivity.TrafficSnapshot) payload;
                // Updates are skipped until the details views exist, and any exception inside is
                // swallowed.
                if (details.uploadSpeedText != null) {
                    try {
                        // When the tunnel is down, the totals from the previous snapshot are shown
                        // through formatTraffic instead of speeds.
                        if (((VpnHelper) MyApplication.instance.vpnHelper).getState() == VPN.VPNState.NOT_CONNECTED) {
                            details.uploadSpeedText.setText("\u2191" + details.presenter.formatTraffic((long) details.currentStats.uploadTotal));
                            details.downloadSpeedText.setText("\u2193" + details.presenter.formatTraffic((long) details.currentStats.downloadTotal));
                        } else {
                            TextView uploadView = details.uploadSpeedText;
                            Objects.requireNonNull(stats);
                            // Speeds are shown with two decimals, so 12.5 becomes an up arrow
                            // followed by 12.50KB/s.
                            uploadView.setText("\u2191" + new DecimalFormat("0.00").format(stats.uploadSpeed) + "KB/s");
                            details.downloadSpeedText.setText("\u2193" + new DecimalFormat("0.00").format(stats.downloadSpeed) + "KB/s");
                        }
                        // The new snapshot replaces currentStats, so the next disconnected update
                        // shows its totals.
                        details.currentStats = stats;
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }

    public UiUpdater(BaseMainActivity activity, VPN.VPNState state) {
        this.kind = 0;
        this.target = activity;
        this.payload = state;
    }

    public UiUpdater(VPNDetailsActivity activity, VPNDetailsActivity.TrafficSnapshot stats) {
        this.kind = 1;
        this.target = activity;
        this.payload = stats;
    }
}
