/*
 * Main VPN screen: it binds the drawer, menu, server and connect views, and creates a
 * MainPresenter (kept in serverLog) that preloads ads, checks for updates and subscription, checks
 * login and starts connections. Clicks go to a few listener classes, each told apart by an integer
 * code. UI updates are posted to uiHandler as numbered messages. The chosen server comes from
 * ServerList's fastServer, from onServerChosen or from the static
 * ServerListFragment.selectedServer. onResume picks that last one up, and onServerChanged applies
 * it, disconnecting first when a VPN is active. The switchingServer flag links that disconnect to
 * onStateChanged, which posts message 88 once the old connection is down.
 */
package com.garvira.fastvpn.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.purchase.ServerList;
import app.ads.AdManager;
import app.ads.callback.SimpleCallback;
import app.presenter.MainPresenter;
import app.ui.BaseMainActivity;
import app.ui.ProtocolChangeListener;
import app.ui.listener.MainHandlerCallback;
import app.ui.listener.MainClickListener;
import app.ui.listener.MainMenuClickListener;
import app.ui.listener.MainDismissResetListener;
import app.ui.listener.ShareClickListener;
import app.ui.listener.MainDismissListener;

import app.contract.MainView;

import callback.ServerSelectListener;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN.VPNState;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.utils.net.NetStateChangeReceiver;
import com.garvira.fastvpn.utils.net.NetworkType;
import com.garvira.fastvpn.view.customview.MyImageView;
import com.garvira.fastvpn.view.customview.MyRadioGroup;

import app.dialog.ConnectingDialog;
import app.dialog.ProtocolDialog;
import app.dialog.ConnectFailDialog;
import app.dialog.UpdateDialog;
import app.dialog.StateHolder;

import ui.server.ServerListFragment;

import server.ServerManager;

public class MainActivity extends BaseMainActivity implements MainView, ServerSelectListener, ServerList.VpnStateListener, SimpleCallback {
    public LinearLayout accountMenu;
    public LinearLayout contactMenu;
    public LinearLayout aboutMenu;
    public LinearLayout policyMenu;
    public LinearLayout termsMenu;
    public ImageView shareButton;
    public ImageView locationButton;
    public ImageView faqButton;
    public ImageView menuButton;
    public DrawerLayout drawerLayout;
    public RelativeLayout vipButton;
    public UpdateDialog updateDialog;
    public ImageView nationalFlag;
    public TextView countryName;
    public StateHolder stateHolder;
    public RelativeLayout adContainer;
    public View changeButton;
    /**
     * Unlike connectFailDialog and protocolDialog, this dialog is not added to dialogs.
     */
    public ConnectingDialog connectingDialog;

    /**
     * All UI updates go through message codes handled by MainHandlerCallback, e.g. 1 server
     * ready, 2/3 loading state, 88 delayed notice, 99 no network.
     */
    public final Handler uiHandler = new Handler(new MainHandlerCallback(this));

    @Override
    public void initViews() {
        // The shared VpnHelper is stored in the inherited vpnHelper field, and its current state
        // seeds currentState before any state callback arrives.
        currentState = ((VpnHelper) (vpnHelper = MyApplication.instance.vpnHelper)).getState();
        adContainer = findViewById(R.id.view_AD);
        // The presenter is kept in the inherited serverLog field and is used below for ads,
        // updates, subscription, login and connecting.
        serverLog = new MainPresenter(this, this);
        shareButton = findViewById(R.id.share);
        locationButton = findViewById(R.id.location);
        faqButton = findViewById(R.id.FQA);
        nationalFlag = findViewById(R.id.national_flag);
        countryName = findViewById(R.id.country);
        vipButton = findViewById(R.id.btn_vip);
        TextView appName = findViewById(R.id.app_name);
        appName.setText(this.getString(R.string.app_name));
        accountMenu = findViewById(R.id.menu_account);
        contactMenu = findViewById(R.id.menu_contact);
        aboutMenu = findViewById(R.id.menu_about);
        policyMenu = findViewById(R.id.menu_policy);
        termsMenu = findViewById(R.id.menu_terms);
        menuButton = findViewById(R.id.menu);
        drawerLayout = findViewById(R.id.drawer_layout);
        changeButton = findViewById(R.id.change);
        protocolGroup = findViewById(R.id.VPNradiogroup);
        statusText = findViewById(R.id.vpnstate);
        connectButton = findViewById(R.id.connect);

        protocolDialog = new ProtocolDialog(this, this);
        connectFailDialog = new ConnectFailDialog(this, this);
        connectFailDialog.setOnDismissListener(new MainDismissResetListener(this));
        dialogs.add(connectFailDialog);
        connectingDialog = new ConnectingDialog(this);
        dialogs.add(protocolDialog);

        // The integer picks the action inside each listener class, and codes repeat across
        // classes, for example 2 means vipButton in MainClickListener but aboutMenu in
        // MainMenuClickListener.
        accountMenu.setOnClickListener(new MainClickListener(this, 0));
        vipButton.setOnClickListener(new MainClickListener(this, 2));
        shareButton.setOnClickListener(ShareClickListener.instance);
        aboutMenu.setOnClickListener(new MainMenuClickListener(this, 2));
        locationButton.setOnClickListener(new MainClickListener(this, 3));
        policyMenu.setOnClickListener(new MainMenuClickListener(this, 3));
        termsMenu.setOnClickListener(new MainClickListener(this, 4));
        menuButton.setOnClickListener(new MainMenuClickListener(this, 4));
        changeButton.setOnClickListener(new MainClickListener(this, 5));
        contactMenu.setOnClickListener(new MainMenuClickListener(this, 5));
        faqButton.setOnClickListener(new MainMenuClickListener(this, 0));
        connectButton.setOnClickListener(new MainMenuClickListener(this, 1));
        protocolGroup.setOnCheckedChangeListener(new ProtocolChangeListener(this));

        serverLog.preloadAds();
        serverLog.checkUpdate();
        serverLog.openSubscription();
        ServerList instance = ServerList.InstanceHolder.instance;
        // When a fastest server is already known, it becomes the selected server here. Otherwise
        // selection waits for onServerChosen or onResume.
        if (instance.fastServer != null) {
            selectedServer = instance.fastServer;
            MyApplication.instance.selectedServer = selectedServer;
            uiHandler.sendEmptyMessage(1);
        }
        // The activity registers itself with ServerManager for both state and traffic updates.
        ServerManager.registerStateListener(this);
        ServerManager.registerTrafficListener(this);
    }

    /**
     * With no network, message 99 is posted and neither the state nor the connected flag changes.
     */
    public final void connectVpn() {
        if (NetStateChangeReceiver.InstanceHolder.instance.networkType.equals(NetworkType.NETWORK_NO)) {
            uiHandler.sendEmptyMessage(99);
        } else {
            // CONNECTING is pushed through onStateChanged first, so the UI shows the new state
            // before serverLog.connect() runs.
            onStateChanged(VPNState.CONNECTING);
            connected = true;
            connectButton.startAnimation();
            serverLog.connect();
        }
    }

    /**
     * true posts message 3 and false posts message 2.
     */
    public void postLoadingState(boolean isLoading) {
        if (isLoading) {
            uiHandler.sendEmptyMessage(3);
        } else {
            uiHandler.sendEmptyMessage(2);
        }
    }

    /**
     * The callback is removed before showing, so one load notification leads to one showAd call
     * for "home".
     */
    @Override
    public void onLoaded() {
        AdManager instance = AdManager.INSTANCE;
        instance.removeCallback("home");
        instance.showAd(this, "home", false, adContainer);
    }

    @Override
    public void onServerChanged() {
        // The selection is read from the fragment's static field. If it or its group name is null,
        // only the two server fields change and nothing reconnects.
        selectedServer = ServerListFragment.selectedServer;
        MyApplication.instance.selectedServer = selectedServer;
        if (null != selectedServer && null != selectedServer.getGroup_name()) {
            countryName.setText(selectedServer.getGroup_name());
            nationalFlag.setImageBitmap(selectedServer.getFlag());
            // While switching, switchingServer marks that the disconnect was intentional;
            // onStateChanged clears it and, on NOT_CONNECTED, sends message 88 after 100 ms.
            if (dataLoaded) {
                switchingServer = true;
                if (((VpnHelper) vpnHelper).getState().isActive()) {
                    disconnectVpn();
                } else {
                    connectVpn();
                    switchingServer = false;
                }
            }
            // Clearing the static selection once connected makes the next onResume skip its
            // selection branch.
            if (currentState == VPNState.CONNECTED) {
                ServerListFragment.selectedServer = null;
            }
        }
    }

    @Override
    public void onStateChanged(VPNState vpnState) {
        // Both checks below read currentState after the base handler has run.
        super.onStateChanged(vpnState);
        // Both branches reset switchingServer so one switch triggers the follow-up only once.
        if (currentState == VPNState.NOT_CONNECTED && switchingServer) {
            // For example, switching while connected calls disconnectVpn(). When NOT_CONNECTED
            // arrives with the flag set, message 88 is posted 100 ms later and the flag is
            // cleared, so it fires only once per switch.
            uiHandler.sendEmptyMessageDelayed(88, 100);
            switchingServer = false;
        }
        if (currentState == VPNState.CONNECTED && switchingServer) {
            switchingServer = false;
        }
    }

    @Override
    public void onRetryRequested() {
        reconnect();
    }

    @Override
    public void onDisconnectRequested() {
        disconnectVpn();
        // With dataLoaded false, a later onServerChanged only updates the label and flag instead
        // of reconnecting.
        dataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The VPN is disconnected whenever this activity is destroyed, after the base class has
        // finished its own teardown.
        disconnectVpn();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing the activity. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else
            return super.onKeyUp(keyCode, event);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same ad rule as the location screen: a displayed "home" ad is replaced only when
        // AdManager reports needsReload, and the activity registers for a callback when nothing
        // could be attached.
        if (adContainer.getChildCount() > 0) {
            AdManager instance = AdManager.INSTANCE;
            if (instance.needsReload("home")) {
                adContainer.removeAllViews();
                instance.showAd(this, "home", false, adContainer);
                if (adContainer.getChildCount() == 0) {
                    instance.registerCallback("home", this);
                }
            }
        } else {
            AdManager instance = AdManager.INSTANCE;
            instance.showAd(this, "home", false, adContainer);
            if (adContainer.getChildCount() == 0) {
                instance.registerCallback("home", this);
            }
        }
        ServerList serverList = ServerList.InstanceHolder.instance;
        // The ServerList listener is pointed at this instance on every resume.
        serverList.listener = this;
        // fastServer is used only when nothing is selected yet, so it never replaces a server the
        // user picked.
        if (selectedServer == null && serverList.fastServer != null && selectedServer == null) {
            selectedServer = serverList.fastServer;
            MyApplication.instance.selectedServer = selectedServer;
            uiHandler.sendEmptyMessage(1);
        }
        changeButton.setEnabled(true);
        // isUsed marks a fragment selection as handled, so each pick is acted on once. While
        // connected, the user is asked through updateDialog, which is created and added to dialogs
        // only the first time. Otherwise the switch happens right away and dataLoaded is cleared.
        if (ServerListFragment.selectedServer != null && !ServerListFragment.selectedServer.isUsed()) {
            dismissDialogs();
            ServerListFragment.selectedServer.setUsed(true);
            if (currentState == VPNState.CONNECTED) {
                if (null == updateDialog) {
                    updateDialog = new UpdateDialog(this, this);
                    updateDialog.setOnDismissListener(new MainDismissListener(this));
                    dialogs.add(updateDialog);
                }
                dismissDialogs();
                updateDialog.show();
            } else {
                onServerChanged();
                dataLoaded = false;
            }
        } else if (updateDialog != null && !updateDialog.isShowing()) {
            dataLoaded = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        serverLog.checkLogin();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The "home" callback is dropped while the screen is stopped. onResume registers it again
        // if the container is still empty.
        AdManager.INSTANCE.removeCallback("home");
    }

    @Override
    public void onServerChosen(VpsBean.ServersBean serversBean) {
        // Used only when no server is selected yet. Later calls leave the current choice
        // unchanged.
        if (selectedServer == null) {
            selectedServer = serversBean;
            MyApplication.instance.selectedServer = selectedServer;
            uiHandler.sendEmptyMessage(1);
        }
    }
}
