/*
 * Click handler for MainActivity's menu and navigation buttons, chosen by kind: 0 opens the
 * account screen, 1 the log, 2 the payment screen, 3 the location map, 4 the terms, and any other
 * kind the server change screen. Kinds 0, 2, 3 and 4 log an analytics event after the launch.
 * Kinds 0 and 4 share the Homepage_Click_Menu event name and differ only in the menu parameter.
 */
package app.ui.listener;

import android.view.View;

import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.view.activity.AccountActivity;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;
import com.garvira.fastvpn.view.activity.LocationActivity;
import com.garvira.fastvpn.view.activity.LogActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.activity.PayActivity;
import com.garvira.fastvpn.view.activity.TermsActivity;

import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                this.activity.launchActivity(AccountActivity.class);
                AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                event.params.putString("menu", "my Account");
                event.logEvent("Homepage_Click_Menu");
                return;
            }
            case 1:
                this.activity.launchActivity(LogActivity.class);
                return;
            case 2: {
                this.activity.launchActivity(PayActivity.class);
                AnalyticsEvent analytics = AnalyticsEvent.Holder.instance;
                String countryCode = AppUtils.getCountryCode();
                AnalyticsEvent event = analytics.createEvent();
                // The country code from AppUtils is sent under the key ip.
                event.params.putString("ip", countryCode);
                event.logEvent("Homepage_Click_payguide");
                return;
            }
            case 3: {
                this.activity.launchActivity(LocationActivity.class);
                AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                event.params.putString("navigator", "map");
                event.logEvent("Homepage_Click_Navigator");
                return;
            }
            case 4: {
                this.activity.launchActivity(TermsActivity.class);
                AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                event.params.putString("menu", "terms of Services");
                event.logEvent("Homepage_Click_Menu");
                return;
            }
            default:
                // Ignored while the state is CONNECTING, so the server change screen can't be
                // opened during a connection attempt.
                if (this.activity.currentState != VPN.VPNState.CONNECTING) {
                    // Disabling the button makes further taps do nothing until something else
                    // enables it again.
                    this.activity.changeButton.setEnabled(false);
                    this.activity.dataLoaded = true;
                    this.activity.launchActivity(ChangeVpnActivity.class);
                }

        }
    }


    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
