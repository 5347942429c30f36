/*
 * Shows a screen with back, policy and terms click handlers and a line with the app's version
 * name.
 */
package com.garvira.fastvpn.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.ui.listener.ClickListener;
import app.ui.listener.NavClickListener;
import app.ui.BaseActivity;

import com.garvira.fastvpn.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Back and terms both use NavClickListener and differ only in the index passed (0 or 1).
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 0));
        findViewById(R.id.about_policy).setOnClickListener(new ClickListener(this));
        findViewById(R.id.about_terms).setOnClickListener(new NavClickListener(this, 1));


        TextView version = findViewById(R.id.app_version);

        // If the package lookup fails, versionName stays null and StringBuilder appends the text
        // "null", so the label reads "Current Version:null".
        StringBuilder append = new StringBuilder("Current Version:");
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        String versionName = null;
        try {
            // Looks up this app's own package with flags 0, which is enough to read versionName.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        version.setText(append.append(versionName).toString());

    }


}
