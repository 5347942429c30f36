/*
 * Routes taps on the main screen to one of several actions picked by the int given at
 * construction, so one class serves every menu and navigator button. Navigation cases call
 * MainActivity.launchActivity and then log an analytics event: a fresh event from the shared
 * AnalyticsEvent holder gets one string parameter, then logEvent sends it under a name shared by a
 * group of buttons. The connect case reads MainActivity fields, the static
 * BaseMainActivity.currentState and the shared ServerList to choose between disconnecting,
 * connecting, warning or fetching servers.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.view.activity.AboutUsActivity;
import com.garvira.fastvpn.view.activity.FQAActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.activity.PrivacyPolicyActivity;

import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;
import app.purchase.ContactHelper;
import app.purchase.ServerList;
import app.ui.BaseMainActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Fixed per listener; 0 to 4 select their own branches and every other value, negatives
     * included, falls to the contact branch.
     */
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
                AnalyticsEvent faqEvent = AnalyticsEvent.Holder.instance.createEvent();
                // The parameter has to be put before logEvent sends the event; navigator taps use
                // the key navigator, menu taps the key menu.
                faqEvent.params.putString("navigator", "FQA");
                faqEvent.logEvent("Homepage_Click_Navigator");
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                // While the tunnel is active, a tap disconnects: when connected it also reopens
                // the connecting dialog, and when still connecting with no last action it only stops.
                if (mainActivity.connected) {
                    // The connected flag alone does not decide the action; the static state shared
                    // through BaseMainActivity picks which disconnect path runs.
                    if (BaseMainActivity.currentState == VPN.VPNState.CONNECTED) {
                        mainActivity.disconnectVpn();
                        mainActivity.connectingDialog.show();
                        return;
                    } else if (AppUtils.lastAction == null) {
                        if (BaseMainActivity.currentState.equals(VPN.VPNState.CONNECTING)) {
                            mainActivity.disconnectVpn();
                            return;
                        }
                        return;
                    } else {
                        mainActivity.disconnectVpn();
                        return;
                    }
                } else if (ServerList.InstanceHolder.instance.hasServers()) {
                    if (mainActivity.selectedServer == null) {
                        mainActivity.showToast("please select VPN Server");
                        return;
                    } else {
                        mainActivity.connectVpn();
                        return;
                    }
                } else {
                    ServerList instance = ServerList.InstanceHolder.instance;
                    instance.fetchServers(mainActivity);
                    // requesting is read after fetchServers returns, so the toast reflects whether
                    // a request is running at that moment.
                    mainActivity.showToast(instance.requesting ? "Getting server list, please wait" : "No Servers,Start pulling the server");
                    return;
                }
            case 2:
                this.activity.launchActivity(AboutUsActivity.class);
                AnalyticsEvent aboutEvent = AnalyticsEvent.Holder.instance.createEvent();
                aboutEvent.params.putString("menu", "About us");
                aboutEvent.logEvent("Homepage_Click_Menu");
                return;
            case 3:
                this.activity.launchActivity(PrivacyPolicyActivity.class);
                AnalyticsEvent privacyEvent = AnalyticsEvent.Holder.instance.createEvent();
                privacyEvent.params.putString("menu", "prvacy policy");
                privacyEvent.logEvent("Homepage_Click_Menu");
                return;
            case 4:
                // Opens the start-edge drawer; a layout without one throws instead of ignoring the
                // tap.
                this.activity.drawerLayout.openDrawer(GravityCompat.START);
                return;
            // Covers action 5 and any other value, opening the contact flow through ContactHelper
            // before logging.
            default:
                ContactHelper.contactUs(this.activity);
                AnalyticsEvent contactEvent = AnalyticsEvent.Holder.instance.createEvent();
                contactEvent.params.putString("menu", "Contact us");
                contactEvent.logEvent("Homepage_Click_Menu");
                return;
        }
    }
}
