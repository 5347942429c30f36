/*
 * Shows the privacy policy in a WebView created in code and added to privacy_lay. If creating or
 * attaching it throws, the same page is opened in an outside browser through DrawerHelper and the
 * privacy_error view is shown. onDestroy destroys the web view only when it exists and no
 * WebView-related failure was recorded.
 */
package com.garvira.fastvpn.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ui.BaseActivity;

import com.garvira.fastvpn.R;

import app.purchase.DrawerHelper;

public class PrivacyPolicyActivity extends BaseActivity {

    public WebView webView;
    public boolean webViewError;

    @Override
    public int getStatusBarColor() {
        return R.color.colorWhite;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initViews() {
        try {
            webView = new WebView(this);
            webView.loadUrl("http://www.policyhost.example/privacy.html");
            ViewGroup parent = findViewById(R.id.privacy_lay);
            parent.addView(webView);
        } catch (Exception e) {
            // remember a WebView failure so onDestroy leaves it alone
            webViewError = String.valueOf(e.getMessage()).contains("WebView ");
            DrawerHelper.openInBrowser(this, "http://www.policyhost.example/privacy.html");
            findViewById(R.id.privacy_error).setVisibility(View.VISIBLE);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy is skipped when the web view was never created or when creation failed with a
        // message containing "WebView ".
        if (webViewError || webView == null)
            return;
        webView.destroy();
    }
}
