/*
 * Shows the live state of the current VPN session: the selected server's name and flag, a
 * connection timer, upload and download speeds, and a "report" ad slot. initViews binds the views,
 * creates the presenter and registers this activity with ServerManager for traffic and state
 * callbacks, and onDestroy removes it from both lists. Traffic figures are packed into a
 * TrafficSnapshot and passed to UiUpdater on the main thread. A NOT_CONNECTED state stops the
 * timer and, when currentStats is set, posts ResetStatsRunnable. The ad is requested on each
 * resume, and if nothing is placed at once, onLoaded tries again after the load.
 */
package com.garvira.fastvpn.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.callback.SimpleCallback;
import app.click.BackClickListener;
import app.presenter.VpnDetailsPresenter;
import app.purchase.ServerList;
import app.ui.BaseActivity;
import app.ui.UiUpdater;

import app.contract.VpnDetailsView;
import app.contract.VpnDetailsContract;

import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.customview.RoundedCornerLayout;

import manager.ResetStatsRunnable;
import server.ServerManager;

public class VPNDetailsActivity extends BaseActivity
        implements VpnDetailsView, SimpleCallback, VPN.TrafficListener, VPN.StateListener {
    /**
     * Message code that the handler answers by starting the image animation; any other code is
     * ignored.
     */
    public static final int DEFAULT_WHAT = 0;
    public VpnDetailsContract presenter;
    public ImageView flagImage;
    public TextView countryText;
    public TextView downloadSpeedText;
    public Chronometer chronometer;
    public TextView uploadSpeedText;
    public ImageView imageView;
    public Animation animation;
    public TrafficSnapshot currentStats;
    public RoundedCornerLayout adContainer;
    public RelativeLayout evaluate;
    /**
     * Returning false lets the Handler's own handleMessage run after this callback.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == DEFAULT_WHAT) {
                imageView.startAnimation(animation);
            }
            return false;
        }
    });

    @Override
    public void initViews() {
        adContainer = findViewById(R.id.AdView);
        // The presenter must exist before the showRatingIfNeeded call below and before onResume
        // uses it for the chronometer.
        presenter = new VpnDetailsPresenter(this);

        flagImage = findViewById(R.id.flag);
        countryText = findViewById(R.id.country);
        downloadSpeedText = findViewById(R.id.downloadspeed);
        chronometer = findViewById(R.id.time);
        uploadSpeedText = findViewById(R.id.uploadspeed);
        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new BackClickListener(this));

        // Any exception while reading the selected server is caught, so the country text and flag
        // keep their layout values.
        try {
            VpsBean.ServersBean mServer = ServerList.InstanceHolder.instance.selectedServer;

            if (mServer != null) {
                countryText.setText(mServer.getGroup_name());

                final Bitmap loadedImage = mServer.getFlag();
                flagImage.setImageBitmap(loadedImage);
            }
        } catch (Exception e) {
        }

        // From here until onDestroy, ServerManager can call onTrafficStats and onStateChanged on
        // this activity.
        ServerManager.registerTrafficListener(this);
        ServerManager.registerStateListener(this);


        evaluate = findViewById(R.id.evaluate);

        presenter.showRatingIfNeeded();
    }

    /**
     * Asks for the "report" ad without forcing (false). If the container is still empty
     * afterwards, this activity is registered as the callback so onLoaded can place the ad once it
     * arrives.
     */
    public final void loadReport() {
        AdManager adManager = AdManager.INSTANCE;
        adManager.showAd(this, "report", false, adContainer);
        if (adContainer.getChildCount() == 0)
            adManager.registerCallback("report", this);
    }

    @Override
    public void onLoaded() {
        AdManager adManager = AdManager.INSTANCE;
        adManager.removeCallback("report");
        if (adContainer.getChildCount() <= 0) adManager.showAd(this, "report", true, adContainer);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStateChanged(VPN.VPNState newState) {

        // Only the disconnect state is handled here; other states leave the timer and figures as
        // they are.
        if (newState == VPN.VPNState.NOT_CONNECTED) {

            chronometer.stop();
            presenter.setTimerPaused(true);

            // The reset is posted through runOnUiThread so that its view work runs on the main
            // thread.
            if (currentStats != null) runOnUiThread(new ResetStatsRunnable(this));

        }
    }

    @Override
    public void onTrafficStats(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal) {
        // Both speeds are divided by 256 as doubles, so an uploadSpeed of 1024 becomes 4.0. The
        // totals are widened unchanged. Download comes before upload here, while the callback
        // gives upload first.
        TrafficSnapshot trafficStats = new TrafficSnapshot(downloadSpeed / 256d, uploadSpeed / 256d, downloadTotal, uploadTotal);
        runOnUiThread(new UiUpdater(this, trafficStats));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vpn_details;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.aboutbg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager adManager = AdManager.INSTANCE;
        adManager.removeCallback("report");
        // The callback goes before the ad is closed so a late load cannot show into a finishing
        // screen. Both VPN listeners are removed here.
        if (adContainer.getChildCount() > 0) adManager.closeLoadedAd("report");
        ServerManager.trafficListeners.remove(this);
        ServerManager.stateListeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is set up again from the launching intent on every resume.
        presenter.initChronometer(chronometer, getIntent());
        // An ad that is already shown is replaced only when AdManager reports needsReload. An
        // empty container always requests one.
        if (adContainer.getChildCount() > 0) {
            if (AdManager.INSTANCE.needsReload("report")) {
                adContainer.removeAllViews();
                loadReport();
            }
        } else loadReport();
    }

    /**
     * Immutable holder for one traffic reading, with every figure stored as a double.
     */
    public static class TrafficSnapshot {
        public final double downloadSpeed;
        public final double uploadSpeed;
        public final double downloadTotal;
        public final double uploadTotal;

        /**
         * Arguments run download speed, upload speed, download total, upload total; callers must
         * keep this order.
         */
        public TrafficSnapshot(double downloadSpeed, double uploadSpeed,
                               double downloadTotal, double uploadTotal) {
            this.uploadSpeed = uploadSpeed;
            this.downloadSpeed = downloadSpeed;
            this.uploadTotal = uploadTotal;
            this.downloadTotal = downloadTotal;
        }
    }
}
