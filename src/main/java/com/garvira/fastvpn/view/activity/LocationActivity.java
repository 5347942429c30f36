/*
 * Shows the device's IP and location details in a set of text and image views, and hosts a
 * JavaScript-enabled LocationWebView that is built in code and added to the location_lay
 * container. A ConfigLoader starts loading config as soon as the views are bound. A "report" ad is
 * placed in adContainer on every resume. If no ad view is attached right away, the activity
 * registers itself as the ad callback and shows the ad when onLoaded fires. onDestroy unregisters
 * that callback, closes any displayed ad and takes down the web view and session cookies before
 * handing over to the base class.
 */
package com.garvira.fastvpn.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.callback.SimpleCallback;
import app.ads.AdManager;
import app.presenter.ConfigLoader;
import app.ui.BaseActivity;
import app.ui.listener.ClickListener;

import app.contract.LocationHost;
import app.contract.ConfigLoadable;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.view.customview.RoundedCornerLayout;

import app.click.BackClickListener;

import widget.LocationWebView;

public class LocationActivity extends BaseActivity implements LocationHost, SimpleCallback {
    public TextView ipAddressText;
    public ImageView ipFlag;
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView cityText;
    public TextView regionText;
    public TextView countryText;
    public ConfigLoadable presenter;
    public LocationWebView webView;
    public boolean webViewError;
    public RoundedCornerLayout adContainer;

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        adContainer = findViewById(R.id.adView);
        ipAddressText = findViewById(R.id.IpAddress);
        ipFlag = findViewById(R.id.Ipflag);
        latitudeText = findViewById(R.id.location_lat);
        longitudeText = findViewById(R.id.location_lng);
        cityText = findViewById(R.id.location_city);
        regionText = findViewById(R.id.location_region);
        countryText = findViewById(R.id.location_country);
        // The same activity is passed as both constructor arguments, and loading starts here,
        // before the web view is built, so it runs even when web view creation fails below.
        presenter = new ConfigLoader(this, this);
        presenter.loadConfig(this);
        findViewById(R.id.back).setOnClickListener(new ClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new BackClickListener(this));
        try {
            // The web view is created inside try, so any exception while building or attaching it
            // shows the location_error view instead of crashing initViews.
            webView = new LocationWebView(this);
            //设置WebView属性，能够执行Javascript脚本
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setWebViewClient(new WebViewClient());
            webView.setLayoutParams(params);
            webView.getSettings().setJavaScriptEnabled(true);
            ViewGroup parent = findViewById(R.id.location_lay);
            parent.addView(webView);
        } catch (Exception e) {
            // remember a WebView failure so onDestroy leaves it alone
            webViewError = String.valueOf(e.getMessage()).contains("WebView ");
            findViewById(R.id.location_error).setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the container has no children after showAd, no ad could be placed yet, so the activity
     * registers for a callback under "report" and onLoaded finishes the job later.
     */
    public final void loadReportAd() {
        AdManager instance = AdManager.INSTANCE;
        instance.showAd(this, "report", false, adContainer);
        if (adContainer.getChildCount() == 0) {
            instance.registerCallback("report", this);
        }
    }

    /**
     * The callback is removed before showing, so one load notification leads to one showAd call;
     * this is the only place showAd is called with true.
     */
    @Override
    public void onLoaded() {
        AdManager instance = AdManager.INSTANCE;
        instance.removeCallback("report");
        instance.showAd(this, "report", true, adContainer);
    }

    @Override
    public void onDestroy() {
        // The ad callback is removed first, so a load that finishes during teardown does not call
        // onLoaded on a destroyed activity.
        AdManager instance = AdManager.INSTANCE;
        instance.removeCallback("report");
        // A child in the container means an ad is on screen, and only then is closeLoadedAd
        // called.
        if (adContainer.getChildCount() > 0) {
            instance.closeLoadedAd("report");
        }
        // Teardown is skipped when the web view was never created or when its creation failed with
        // a message containing "WebView ".
        if (null != webView && !webViewError) {
            // An empty page is loaded and the cache, history and child views are cleared, then the
            // view is detached from its parent before destroy() is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // The field is cleared so later code sees no web view.
            webView = null;
            // The cookie sync manager is created and started before session cookies are removed.
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().removeSessionCookie();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A displayed ad is kept unless AdManager says "report" needs reloading; then the old view
        // is removed and a fresh load starts. An empty container always starts a load.
        if (adContainer.getChildCount() > 0) {
            AdManager instance = AdManager.INSTANCE;
            if (instance.needsReload("report")) {
                adContainer.removeAllViews();
                loadReportAd();
            }
        } else {
            loadReportAd();
        }
    }
}
