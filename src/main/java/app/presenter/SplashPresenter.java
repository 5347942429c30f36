/*
 * Runs the splash screen's start-up work: the country lookup, start-ad loading, device analytics,
 * the first-run check, and the daily reset of counters kept in shared preferences. The constructor
 * registers the presenter as WelcomeActivity's static launchHelper. startAds registers the welcome
 * activity for "start" ad events, and goToMain sets MainActivity as the next screen before showing
 * that ad.
 */
package app.presenter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;

import app.contract.SplashContract;
import app.contract.SplashView;

import com.alibaba.fastjson.JSON;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.WelcomeActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.fragment.PrivacyFragment;

import app.ads.AdManager;
import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;
import app.purchase.PrefsHolder;

import app.ui.ApiUrls;
import app.ui.HttpClient;

import app.format.TextFormatter;
import app.model.SplashModel;

import app.params.RequestParamsFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.TimeZone;

public class SplashPresenter implements SplashContract {
    public Activity activity;
    public final SplashView view;
    public final SplashModel model;

    /**
     * The activity is cast to WelcomeActivity in startAds, and the view in checkFirstRun, so both
     * must be that activity.
     */
    public SplashPresenter(SplashView view, Activity context) {
        this.activity = context;
        this.view = view;
        WelcomeActivity.launchHelper = this;
        model = new SplashModel();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void fetchCountry() {
        // The lookup runs only while no country has been stored, so once a country is stored later
        // calls send nothing; a failed request stores nothing, so the next call retries.
        boolean needFetch = AppUtils.countryOverride == null;
        if (needFetch) {
            // 构建请求参数
            HashMap<String, Object> postParams = RequestParamsFactory.InstanceHolder.instance.buildParams(MyApplication.instance);
            String url = ApiUrls.ipJsonUrl;

            // 发送请求
            HttpClient.RawCallback callback = new HttpClient.RawCallback() {
                @Override
                public void onFailure(IOException e) {
                    String message = e.getMessage();
                }

                @Override
                public void onSuccess(String json) {
                    // An empty body is skipped and leaves the override null.
                    if (!json.isEmpty()) {
                        try {
                            AppUtils.countryOverride = JSON.parseObject(json).getString("country");
                        } catch (Exception e) {
                            AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                            event.params.putString("JSONError", json);
                            event.logEvent("JSON");
                        }
                    }
                }
            };

             HttpClient.postJson(url, postParams, callback);
        }
    }

    @Override
    public void startAds() {
        AdManager adManagerInstance = AdManager.INSTANCE;
        // Registering before preloading lets the welcome activity be told about "start" ad events.
        adManagerInstance.registerCallback("start", (WelcomeActivity) activity);
        adManagerInstance.preloadAds(activity, "", "");
    }

    @Override
    public void reportDeviceInfo() {
        AnalyticsEvent event = AnalyticsEvent.Holder.instance;
        String brandName = Build.BRAND;
        String modelName = Build.MODEL;
        String OSPhoneVersion = TextFormatter.joinWith(new StringBuilder(), Build.VERSION.SDK_INT, "");
        AnalyticsEvent deviceEvent = event.createEvent();
        deviceEvent.params.putString("brand", brandName);
        deviceEvent.params.putString("mode", modelName);
        deviceEvent.params.putString("version", OSPhoneVersion);
        deviceEvent.logEvent("Device_info");
    }

    @Override
    public void goToMain() {
        AdManager adManagerInstance = AdManager.INSTANCE;
        // The next screen must be set before the ad is shown.
        adManagerInstance.setNextActivity(MainActivity.class);
        adManagerInstance.showAd(activity, "start", true, null);
    }

    @Override
    public boolean checkFirstRun() {
        SharedPreferences prefs = PrefsHolder.Holder.instance.prefs;
        String IS_FIRST_RUN_KEY = "isFirstRun";
        // A missing key counts as the first run.
        boolean isFirstRun = prefs.getBoolean(IS_FIRST_RUN_KEY, true);

        // On the first run the privacy screen opens and the welcome activity finishes; the
        // returned flag lets the caller stop its own start-up.
        if (isFirstRun) {
            WelcomeActivity welcomeActivity = (WelcomeActivity) view;
            welcomeActivity.launchActivity(PrivacyFragment.class);
            welcomeActivity.finish();
        }
        return isFirstRun;
    }

    @Override
    public void resetDailyCounters() {
        long currentTimeUTC = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getRawOffset();
        long currentTimeLocal = currentTimeUTC + offset;
        // Holds the milliseconds elapsed since local midnight: at 10:00 UTC with a +8 h offset,
        // local time is 18:00, so this is 18 h.
        long startOfDay = currentTimeLocal % (24 * 60 * 60 * 1000L);
        // Local midnight expressed in UTC milliseconds: 10:00 UTC minus 18 h is 16:00 UTC the
        // previous day, which is 00:00 at +8 h.
        long startOfDayLocal = currentTimeUTC - startOfDay;

        PrefsHolder prefsHolderInstance = PrefsHolder.Holder.instance;

        long lastVpnUseTime = prefsHolderInstance.prefs.getLong(" VpnUseTime", 0);
        long timeSinceLastUse = startOfDayLocal - lastVpnUseTime;
        // A last-use time at or before local midnight, including the default 0, clears the used
        // byte count that MainPresenter checks against the data limit.
        boolean vpnUseTimeExpired = (timeSinceLastUse >= 0);
        if (vpnUseTimeExpired) {
            prefsHolderInstance.editor.putLong(" VpnUseBytes", 0).apply();
        }

        long lastAdClickTime = prefsHolderInstance.prefs.getLong("AdOnclickTime", 0);
        long timeSinceLastAdClick = startOfDayLocal - lastAdClickTime;
        boolean adClickTimeExpired = (timeSinceLastAdClick >= 0);
        // The ad click count is reset in the same way when the last click was at or before local
        // midnight.
        if (adClickTimeExpired) {
            prefsHolderInstance.editor.putInt("AdOnclick", 0).apply();
        }
    }

}
