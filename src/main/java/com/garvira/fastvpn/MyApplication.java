/*
 * Sets up process-wide state once, when the app process starts and before any activity runs.
 * onCreate publishes the application in a static field and binds the shared "data" preferences
 * into two holders. It then builds the config from the saved JSON, or from a decrypted bundled
 * asset, schedules two periodic workers, starts the ad, analytics and billing SDKs, and creates
 * the VPN controller. The order matters: preferences are bound before the config and the worker
 * interval are read from them, and the static instance is set before the asset fallback uses it as
 * a Context.
 */
package com.garvira.fastvpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.crypt.CryptUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.impl.DefaultNotificationFactory;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;
import com.garvira.fastvpn.utils.net.NetUtils;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.worker.Work1;
import com.garvira.fastvpn.worker.Work2;

import app.ads.AdManager;
import app.ads.PrefStore;
import app.ui.HttpClient;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import controller.VpnController;
import factory.FactoryHolder;
import app.ui.ActivityLifecycleTracker;
import log.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;
    public VpnController vpnHelper;
    public static FirebaseAnalytics analytics;
    static {
        // Runs once when the class loads, which is before onCreate, so the notification factory
        // and FactoryHolder already hold the icon and target activity when VPN code first needs
        // them.
        DefaultNotificationFactory.Companion.setNotificationIcon(R.mipmap.app_icon); //send notificationIcon to factory
        FactoryHolder.targetActivity = MainActivity.class; //set target activity
    }

    public int mainState;
    public int startedCount = 0;
    public List<Activity> activities = new ArrayList<>();
    public VpsBean.ServersBean selectedServer = null;
    public String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        NetStateChangeReceiver.InstanceHolder.instance.networkType = NetUtils.getNetworkType(this);
        // Must come before the config fallback below, which uses instance as its Context.
        instance = this;
        PrefsHolder prefsHolder = PrefsHolder.Holder.instance;
        // Binds both prefs and its editor on the holder; the config read below and the worker
        // interval both depend on it.
        prefsHolder.editor = (prefsHolder.prefs = getSharedPreferences("data", MODE_PRIVATE)).edit();
        ConfigManager configManager = ConfigManager.Holder.instance;
        SharedPreferences prefs = prefsHolder.prefs;
        String decryptedConfig = "";
        String configJson = "" + prefs.getString("defaultConfig", "");
        if (TextUtils.isEmpty(configJson)) {
            // no saved config yet: fall back to the encrypted one bundled in assets
            Context context = instance;
            try {
                InputStream stream = context.getAssets().open("config2.json");
                byte[] data = new byte[stream.available()];
                stream.read(data);
                stream.close();
                decryptedConfig = new String(CryptUtils.decryptAESData(data));
            } catch (IOException e) {
                // A failed asset read is only printed; decryptedConfig stays empty, so an empty
                // string is what gets parsed below.
                e.printStackTrace();
            }
            configJson = decryptedConfig;
        }
        configManager.config = JSON.parseObject(configJson, ConfigBean.class);
        configManager.refreshConfig(true);
        // Added to whatever refreshConfig already placed in connectModes; the JSON holds one mode
        // with two configs, each with timeout "10".
        configManager.connectModes.addAll(JSON.parseArray("[{\"mode\":\"1\",\"configs\":[{\"type\":\"2\",\"timeout\":\"10\"},{\"port\":\"443\",\"type\":\"1\",\"timeout\":\"10\"}]}]", ConfigBean.ConnectModesBean.class));
        // Interval for Work1 in minutes, 240 by default (every four hours); WorkManager raises any
        // periodic interval below 15 minutes to 15.
        long resetMinutes = PrefsHolder.Holder.instance.prefs.getLong("resetConfigTime", 240L);
        PeriodicWorkRequest resetRequest = new PeriodicWorkRequest.Builder(Work1.class, resetMinutes, TimeUnit.MINUTES).build();
        PeriodicWorkRequest serverListRequest = new PeriodicWorkRequest.Builder(Work2.class, 30L, TimeUnit.MINUTES).build();
        // cancel previously scheduled work before enqueueing the new requests
        WorkManager.getInstance(this).cancelAllWork();
        // REPLACE under a fixed unique name keeps one request per worker. Because cancelAllWork
        // runs on every process start, each launch restarts both periods, and cancelAllWork also
        // drops any other work this app had queued.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("Work1", ExistingPeriodicWorkPolicy.REPLACE, resetRequest);
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("Work2", ExistingPeriodicWorkPolicy.REPLACE, serverListRequest);
        com.facebook.appevents.AppEventsLogger.activateApp(this, null);
        AdManager adManager = AdManager.INSTANCE;
        LogUtil.log(this, "application");
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        PrefStore prefStore = PrefStore.Holder.instance;
        // Opens the same "data" file as PrefsHolder; Android caches SharedPreferences per name, so
        // both holders read and write one store.
        prefStore.editor = (prefStore.prefs = getSharedPreferences("data", MODE_PRIVATE)).edit();
        HttpClient.getClient();
        BillingHelp.InstanceHolder.instance.initBillingClient(this);


        Log.d("sign==", CryptUtils.init(this));
        analytics = FirebaseAnalytics.getInstance(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        vpnHelper = new VpnHelper(this);

    }
}
