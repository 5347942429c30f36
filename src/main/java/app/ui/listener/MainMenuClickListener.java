package app.ui.listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.view.activity.AboutUsActivity;
import com.garvira.fastvpn.view.activity.FQAActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.activity.PrivacyPolicyActivity;

import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;
import app.purchase.ContactHelper;
import app.purchase.ServerList;
import app.ui.MainActivity2;

/**
 * Dispatches one click handler per menu item, chosen by the action code given at construction;
 * codes 0 to 4 have their own branches and any other code opens the contact flow.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.launchActivity(FQAActivity.class);
                AnalyticsEvent faqEvent = AnalyticsEvent.Factory.INSTANCE.createEvent();
                faqEvent.params.putString("navigator", "FQA");
                faqEvent.logEvent("Homepage_Click_Navigator");
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                // While the tunnel is active, a tap disconnects: when connected it also reopens
                // the picker dialog, and when still connecting with no last action it only stops.
                if (mainActivity.vpnActive) {
                    if (MainActivity2.currentState == VPN.VPNState.CONNECTED) {
                        mainActivity.disconnectVpn();
                        mainActivity.pickerDialog.show();
                        return;
                    } else if (AppUtils.lastAction == null) {
                        if (MainActivity2.currentState.equals(VPN.VPNState.CONNECTING)) {
                            mainActivity.stopVpn();
                            return;
                        }
                        return;
                    } else {
                        mainActivity.stopVpn();
                        return;
                    }
                } else if (ServerList.Holder.INSTANCE.hasServers()) {
                    if (mainActivity.selectedServer == null) {
                        mainActivity.showToast("please select VPN Server");
                        return;
                    } else {
                        mainActivity.connectVpn();
                        return;
                    }
                } else {
                    ServerList instance = ServerList.Holder.INSTANCE;
                    // Starts a server fetch, then picks the toast text from the loading flag as it
                    // stands right after that call.
                    instance.loadServers(mainActivity);
                    mainActivity.showToast(instance.loading ? "Getting server list, please wait" : "No Servers,Start pulling the server");
                    return;
                }
            case 2:
                this.activity.launchActivity(AboutUsActivity.class);
                AnalyticsEvent aboutEvent = AnalyticsEvent.Factory.INSTANCE.createEvent();
                aboutEvent.params.putString("menu", "About us");
                aboutEvent.logEvent("Homepage_Click_Menu");
                return;
            case 3:
                this.activity.launchActivity(PrivacyPolicyActivity.class);
                AnalyticsEvent privacyEvent = AnalyticsEvent.Factory.INSTANCE.createEvent();
                privacyEvent.params.putString("menu", "prvacy policy");
                privacyEvent.logEvent("Homepage_Click_Menu");
                return;
            case 4:
                DrawerLayout drawerLayout = this.activity.drawerLayout;
                // 8388611 is Gravity.START, so this looks up the start-edge drawer; a layout
                // without one throws instead of ignoring the tap.
                View drawerView = drawerLayout.d(8388611);
                if (drawerView != null) {
                    drawerLayout.n(drawerView, true);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
            default:
                ContactHelper.contactUs(this.activity);
                AnalyticsEvent contactEvent = AnalyticsEvent.Factory.INSTANCE.createEvent();
                contactEvent.params.putString("menu", "Contact us");
                contactEvent.logEvent("Homepage_Click_Menu");
                return;
        }
    }
}
