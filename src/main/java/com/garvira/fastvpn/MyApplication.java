package com.garvira.fastvpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.widget.m_2;

import com.alibaba.fastjson.JSON;
import com.crypt.CryptUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.a5_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.impl.DefaultNotificationFactory;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;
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
import app.ui2.ActivityLifecycleTracker;
import log.LogUtil;

import e2.d_2;

import g2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import u1.l_2;
import u1.p_2;

import v1.j_2;

/**
 * Application entry point; sets up preferences, config, scheduled work, ads, billing and the VPN
 * helper before any activity starts.
 */
public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;
    public VpnController vpnHelper;
    public static FirebaseAnalytics analytics;
    static {
        // Runs when the class loads, so the icon and target activity are set before onCreate and
        // before any notification is built.
        DefaultNotificationFactory. notificationIcon = R.mipmap.app_icon; //send notificationIcon to factory
        FactoryHolder.targetActivity = MainActivity.class; //set target activity
    }

    public int pendingCount;
    public int activityCount = 0;
    public List<Activity> activities = new ArrayList<>();
    public VpsBean.ServersBean selectedServer = null;

    @Override
    public void onCreate() {
        super.onCreate();
        NetStateChangeReceiver.Holder.INSTANCE.networkType = a5_2.f(this);
        // Must be set before the config fallback below, which opens the assets through instance.
        instance = this;
        PrefsHolder prefsHolder = PrefsHolder.Holder.INSTANCE;
        // Preferences are bound before the config is read; the same "data" file is bound into
        // PrefStore later as well.
        prefsHolder.editor = (prefsHolder.prefs = getSharedPreferences("data", MODE_PRIVATE)).edit();
        ConfigManager configManager = ConfigManager.Holder.INSTANCE;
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
                // On an IOException decryptedConfig keeps its initial value, and that is what gets
                // parsed.
                decryptedConfig = new String(CryptUtils.decryptAESData(data));
            } catch (IOException e) {
                e.printStackTrace();
            }
            configJson = decryptedConfig;
        }
        configManager.config = JSON.parseObject(configJson, ConfigBean.class);
        configManager.applyConfig(true);
        // Added to whatever applyConfig already placed in connectModes; the JSON holds one mode
        // with two configs, each with timeout "10".
        configManager.connectModes.addAll(JSON.parseArray("[{\"mode\":\"1\",\"configs\":[{\"type\":\"2\",\"timeout\":\"10\"},{\"port\":\"443\",\"type\":\"1\",\"timeout\":\"10\"}]}]", ConfigBean.ConnectModesBean.class));
        // Read in minutes and passed with TimeUnit.MINUTES: the default 240 is four hours; Work2
        // uses a fixed 30 minutes.
        long resetMinutes = PrefsHolder.Holder.INSTANCE.prefs.getLong("resetConfigTime", 240L);
        p_2 resetRequest = new l_2.a_2(Work1.class, resetMinutes, TimeUnit.MINUTES).a();
        p_2 secondRequest = new l_2.a_2(Work2.class, 30L, TimeUnit.MINUTES).a();
        ArrayList requests = new ArrayList<>();
        requests.add(resetRequest);
        requests.add(secondRequest);
        // cancel previously scheduled work before enqueueing the new requests
        j_2 workManager = j_2.c(this);
        d_2 cancelAll = new d_2(workManager);
        ((b_2) workManager.d).a.execute(cancelAll);
        j_2.c(this).a(requests);
        com.facebook.appevents.l_2.a(this, null);
        AdManager adManager = AdManager.instance;
        LogUtil.log(this, "application");
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        PrefStore prefStore = PrefStore.Holder.INSTANCE;
        prefStore.editor = (prefStore.prefs = getSharedPreferences("data", MODE_PRIVATE)).edit();
        HttpClient.getClient();
        BillingHelp.Holder.INSTANCE.initBillingClient(this);


        m_2.b("sign==", CryptUtils.init(this));
        analytics = FirebaseAnalytics.getInstance(this);
        // Only activities created after this call are tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        vpnHelper = new VpnHelper(this);

    }
}
