package manager;

import com.garvira.fastvpn.view.activity.VPNDetailsActivity;

/**
 * Run on the UI thread once the VPN is down: the speed lines no longer change, so they show the
 * last totals of the session instead (as UiUpdater does for an update that arrives disconnected).
 */
public class ResetStatsRunnable implements Runnable {
    public final VPNDetailsActivity activity;

    public ResetStatsRunnable(VPNDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VPNDetailsActivity.TrafficSnapshot stats = activity.currentStats;
        // The totals are cast to long before formatting; the arrows mark upload and download.
        activity.uploadSpeedText.setText("\u2191" + activity.presenter.formatTraffic((long) stats.uploadTotal));
        activity.downloadSpeedText.setText("\u2193" + activity.presenter.formatTraffic((long) stats.downloadTotal));
    }
}
