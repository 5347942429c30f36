/*
 * Shows the terms page in a WebView created in code and added to terms_lay. If that throws, the
 * terms_error view is shown and the page is opened in an outside browser through DrawerHelper.
 * onDestroy destroys the web view only when it was created and no WebView-related failure was
 * recorded.
 */
package com.garvira.fastvpn.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ui.BaseActivity;

import com.garvira.fastvpn.R;

import app.purchase.DrawerHelper;

public class TermsActivity extends BaseActivity {

    public WebView webView;
    public boolean webViewError;

    @Override
    public int getStatusBarColor() {
        return R.color.colorWhite;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms;
    }

    @Override
    public void initViews() {
        try {
            webView = new WebView(this);
            webView.loadUrl("http://www.policyhost.example/terms.html");
            ViewGroup parent = findViewById(R.id.terms_lay);
            parent.addView(webView);
        } catch (Exception e) {
            // A null exception message becomes "null" here, so the flag stays false for it.
            webViewError = String.valueOf(e.getMessage()).contains("WebView ");
            findViewById(R.id.terms_error).setVisibility(View.VISIBLE);
            DrawerHelper.openInBrowser(this, "http://www.policyhost.example/terms.html");
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy is skipped when the web view is null or creation failed with a message
        // containing "WebView ".
        if (webViewError || webView == null)
            return;
        webView.destroy();
    }
}
