/*
 * Runs the VPN details screen: the connection timer, the rating prompt with its counter in shared
 * preferences, and byte-count formatting. The constructor stores the presenter on the
 * VPNDetailsActivity, whose chronometer, rating layout and animation fields the methods set
 * directly. initChronometer and setTimerPaused share the timerPaused flag, and showRatingIfNeeded
 * and submitRating share the "EvaluateCount" preference.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;

import app.contract.VpnDetailsContract;
import app.contract.VpnDetailsView;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;
import com.garvira.fastvpn.view.customview.RatingBar;

import app.purchase.AppUtils;
import app.purchase.DrawerHelper;
import app.purchase.PrefsHolder;
import app.purchase.SkuPriceLoader;

import app.ui.listener.VpnDetailsAnimationListener;

import java.util.Locale;

public class VpnDetailsPresenter implements VpnDetailsContract {

    public final VpnDetailsView view;
    public boolean timerPaused = false;


    public VpnDetailsPresenter(VpnDetailsView view) {
        this.view = view;
        ((VPNDetailsActivity) view).presenter = this;
    }

    @Override
    public void initChronometer(Chronometer timer, Intent intent) {
        // Once paused, later calls change nothing until setTimerPaused(false) clears the flag.
        if (timerPaused) {
            return;
        }
        // 计算VPN已连接时长并更新计时器
        long vpnConnectedTime = AppUtils.lastCheckTime;
        // The stored time is compared with SystemClock.elapsedRealtime, the chronometer's clock,
        // and clamped to now so the timer never starts in the future.
        if (vpnConnectedTime > SystemClock.elapsedRealtime()) {
            vpnConnectedTime = SystemClock.elapsedRealtime();
        }

        // When disconnected, the base is set but the chronometer is not started, and the flag is
        // set so later calls return early.
        boolean vpnNotConnected = ((VpnHelper) MyApplication.instance.vpnHelper).getState() == VPN.VPNState.NOT_CONNECTED;
        if (vpnNotConnected) {
            long lastConnectedTime = AppUtils.lastCheckTime;
            if (lastConnectedTime > SystemClock.elapsedRealtime()) {
                lastConnectedTime = SystemClock.elapsedRealtime();
            }

            timer.setBase(lastConnectedTime);
            timerPaused = true;
        } else if (vpnConnectedTime < 0) {
            return;
        } else {
            timer.setBase(vpnConnectedTime);
            timerPaused = false;
            ((VPNDetailsActivity) view).chronometer.start();
        }
    }

    // 显示评分模块
    @Override
    public void showRatingIfNeeded() {
        SharedPreferences prefs = PrefsHolder.Holder.instance.prefs;
        // A missing count defaults to 100, so the rating prompt shows on the first visit.
        int evaluateCount = prefs.getInt("EvaluateCount", 100);
        boolean canShowRating = evaluateCount >= 100; // 计数达到100时显示评分

        // Below 100 the count is raised by one and the prompt hidden: after a rating resets it to
        // 0, the next 100 calls hide it and the 101st shows it.
        if (!canShowRating) {
            // 更新评分计数
            PrefsHolder.Holder.instance.editor.putInt("EvaluateCount", evaluateCount + 1).apply();
            // 隐藏评分布局
            ((VPNDetailsActivity) view).evaluate.setVisibility(View.GONE);
            return;
        }

        // 配置评分相关组件
        VPNDetailsActivity vpnDetailsActivity = (VPNDetailsActivity) view;
        RatingBar evaluateStar = (RatingBar) vpnDetailsActivity.findViewById(R.id.evaluate_star);
        vpnDetailsActivity.imageView = (ImageView) vpnDetailsActivity.findViewById(R.id.hand);
        vpnDetailsActivity.animation = AnimationUtils.loadAnimation(vpnDetailsActivity, R.anim.ratingbar_anim);
        vpnDetailsActivity.animation.setFillAfter(true);
        vpnDetailsActivity.animation.setAnimationListener(new VpnDetailsAnimationListener(vpnDetailsActivity));
        vpnDetailsActivity.imageView.startAnimation(vpnDetailsActivity.animation);
        evaluateStar.setOnRatingChangeListener(new SkuPriceLoader((VPNDetailsActivity) view));
    }

    @Override
    public void submitRating(float rating, Context activity) {
        // Ratings of 3 or less open feedback; higher ratings open the store rating page.
        if (rating <= 3.0) {
            DrawerHelper.sendFeedback(activity);
        } else {
            DrawerHelper.openStoreRating(activity, null);
        }
        // 更新评分计数
        SharedPreferences.Editor editor = PrefsHolder.Holder.instance.editor;
        editor.putInt("EvaluateCount", 0).apply();
        // 隐藏评分布局
        ((VPNDetailsActivity) view).evaluate.setVisibility(View.GONE);
    }

    @Override
    public void setTimerPaused(boolean paused) {
        this.timerPaused = paused;
    }

    // 格式化流量数据
    @Override
    public String formatTraffic(long value) {
        long v = value;
        // Below 1024 the raw byte count is returned, for example "512B"; kilobytes are whole
        // numbers, so 1,500 bytes gives "1KB".
        if (v < 1024) {
            return v + "B";
        } else {
            long kb = v / 1024;
            if (kb < 1024) {
                return kb + "KB";
            } else {
                long mb = kb / 1024;
                if (mb < 1024) {
                    // 保留两位小数的MB
                    long mbHundredths = kb * 100L / 1024;
                    return (mbHundredths / 100) + "." + String.format(Locale.US, "%02d", mbHundredths % 100) + "MB";
                } else {
                    // 保留两位小数的GB
                    long gb = mb * 100L / 1024;
                    return (gb / 100) + "." + String.format(Locale.US, "%02d", gb % 100) + "GB";
                }
            }
        }
    }
}
