/*
 * Shows the account screen. It sends a config request, labels the account premium or free from
 * AppUtils.subscribed and shows the stored subscription end date. toPayActivity opens PayActivity
 * only for users who are not subscribed.
 */
package com.garvira.fastvpn.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.ClickListener;
import app.purchase.AppUtils;
import app.purchase.PrefsHolder;
import app.params.RequestParamsFactory;
import response.ResponseCallback;
import app.ui.ApiUrls;
import app.ui.BaseActivity;
import app.ui.HttpClient;

import com.garvira.fastvpn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class AccountActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public void initViews() {
        HashMap<String, Object> data = RequestParamsFactory.InstanceHolder.instance.buildParams(this);
        AppUtils.getPackageName();
        // The request is not awaited; the labels below come from the state already in memory, and
        // ResponseCallback handles the reply.
        HttpClient.postJson(ApiUrls.configInfoUrl, data, new ResponseCallback());
        ImageView back = findViewById(R.id.back);
        TextView accountType = findViewById(R.id.account_type);
        // The flag is set by BillingHelp.handlePurchases once a subscription purchase is found.
        if (AppUtils.subscribed) {
            accountType.setText(getText(R.string.account_premium));
        } else {
            accountType.setText(getText(R.string.account_free));
        }
        TextView messageView = findViewById(R.id.account_until);
        back.setOnClickListener(new ClickListener(this));
        // Uses the default locale and time zone, so a stored time shows as month.day.year, for
        // example 03.07.2024.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd.yyyy");
        long endVipTime = PrefsHolder.Holder.instance.prefs.getLong("EndVipTime", 0L);
        // A stored value of 0, or no stored value, shows the placeholder instead of a date.
        messageView.setText(endVipTime == 0L ? "xx.xx.xxxx" : format.format(new Date(endVipTime)));
    }

    public void toPayActivity(View view) {
        // Subscribers stay on this screen.
        if (AppUtils.subscribed) return;
        launchActivity(PayActivity.class);
    }

}
