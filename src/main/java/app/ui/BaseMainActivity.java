/*
 * Shared logic for the main VPN screen. It listens to ServerManager for state and traffic, shows
 * each new state through UiUpdater, enforces a traffic cap, and reports the chosen server and its
 * ports to the backend. A state change is compared with the static currentState and is posted with
 * runOnUiThread only when it differs. The handler, driven by MessageHandler, gets message 5 to
 * disconnect when the time limit runs out and message 6 to retry once the previous connection has
 * ended.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.customview.MyImageView;
import com.garvira.fastvpn.view.customview.MyRadioGroup;

import app.contract.ServerLog;
import app.purchase.PrefsHolder;
import app.purchase.ConfigManager;
import app.params.RequestParamsFactory;
import app.dialog.ProtocolDialog;
import app.dialog.ConnectFailDialog;
import server.ServerManager;
import controller.VpnController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("Registered")
public class BaseMainActivity extends BaseActivity implements VPN.TrafficListener, VPN.StateListener {
    /**
     * Cleared in onPause and set in onResume; UiUpdater shows the connect ad only while it is
     * true.
     */
    public boolean foreground = true;
    public static ServerLog serverLog;
    public List<BaseDialog> dialogs = new ArrayList<>();
    /**
     * Static, so the last seen state is shared with MessageHandler and with onResume of any
     * instance.
     */
    public static VPN.VPNState currentState;
    public RelativeLayout rootLayout;
    public ProtocolDialog protocolDialog;
    public TextView statusText;
    public MyImageView connectButton;
    public VpsBean.ServersBean selectedServer;
    public ConnectFailDialog connectFailDialog;
    /**
     * Protocol code set by ProtocolChangeListener: 0 Auto, 1 UDP, 2 TCP, 3 IKEv2. It is passed to
     * buildConnectTasks and reported as auto.
     */
    public int protocol = 0;
    public VpnController vpnHelper;
    public MyRadioGroup protocolGroup;
    public boolean connected = false;
    public String protocolName = "Auto";
    public String idleColor = "#D0D0D0";
    /**
     * While true, a connect failure shows neither the failure dialog nor the toast; MessageHandler
     * clears it after starting the reconnect.
     */
    public boolean switchingServer = false;
    public boolean dataLoaded = false;
    /**
     * Messages 5 and 6 sent to this handler are processed by MessageHandler kind 0 against this
     * activity.
     */
    public Handler handler = new Handler(new MessageHandler(this));

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    public void initViews() {
        // Removed again in onDestroy, so ServerManager stops calling back into a destroyed
        // activity.
        ServerManager.registerStateListener(this);
        ServerManager.registerTrafficListener(this);
    }
    /**
     * Starts the button spinner and asks the static serverLog to build connect tasks for the
     * selected server and protocol; serverLog and selectedServer must both be set beforehand.
     */
    public void reconnect(){
        connectButton.startAnimation();
        serverLog.buildConnectTasks(selectedServer, protocol);
    }
    public void disconnectVpn() {
        connected = false;
        ((VpnHelper) MyApplication.instance.vpnHelper).disconnect();
    }
    /**
     * Closes every registered dialog that is showing and skips null entries; it runs before
     * connectFailDialog is shown.
     */
    public void dismissDialogs() {
        Iterator<? extends BaseDialog> iterator = this.dialogs.iterator();
        while (iterator.hasNext()) {
            BaseDialog dialog = iterator.next();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    public void setStatusColor(String color) {
        MyImageView button = this.connectButton;
        // restart the button's colour animation only when the colour actually changes
        if (!color.equals(button.arcColor)) {
            button.arcColor = color;
            // When the arc colour changes, the background becomes fully transparent white and a
            // stopped animator is restarted, so the new colour is drawn.
            button.bgColor = "#00ffffff";
            if (button.stopped) {
                button.stopped = false;
                button.animator.start();
            }
        }
        // The text colour is applied on every call, even when the arc colour was unchanged; color
        // must be a string that Color.parseColor accepts, such as #1EDB39.
        statusText.setTextColor(Color.parseColor(color));
    }
    public final void reportServer(boolean connected) {
        try {
            HashMap map = RequestParamsFactory.InstanceHolder.instance.buildParams(MyApplication.instance);
            JSONArray portsArray = new JSONArray();
            JSONObject serverObj = new JSONObject();
            // Each connection becomes a port entry with port, status 1 or 0, times and type, but
            // only the first two entries are added to portsArray.
            for (VPN.ConnectionInfo info : (ArrayList<VPN.ConnectionInfo>) ServerManager.connections) {
                Map portItem = new HashMap();
                portItem.put("port", info.getPort());
                portItem.put("status", connected ? 1 : 0);
                portItem.put("times", info.getTime());
                portItem.put("type", info.getType());
                JSONObject portJson = new JSONObject(portItem);
                if (portsArray.size() < 2) {
                    portsArray.add(portJson);
                }
            }
            // selectedServer must be non-null here; any exception, including one from a null
            // server, is swallowed by the outer catch, and then nothing is sent.
            serverObj.put("auto", protocol);
            serverObj.put("pingTime", Float.valueOf(selectedServer.getPing()));
            serverObj.put("serverAlias", selectedServer.getAlisa_name());
            serverObj.put("serverCountry", selectedServer.getCountry());
            serverObj.put("serverIp", selectedServer.getHost());
            serverObj.put("portsInfo", portsArray);
            map.put("currentServer", serverObj);
            // Sent with decrypt true; both outcomes are ignored, so reporting never affects the
            // UI.
            HttpClient.postEncrypted(ApiUrls.useServerUrl, map, new HttpClient.ResultCallback() {
                @Override
                public void onFailure(IOException exception) {
                }

                @Override
                public void onSuccess(String result) {
                }
            }, true);
        } catch (Exception e) {
        }
    }
    @Override
    public void onStateChanged(VPN.VPNState state) {
        // Repeated states are dropped, so UiUpdater runs once per transition. For example, two
        // CONNECTED callbacks in a row report the server and arm the timer only once.
        if (currentState == state) {
            return;
        }
        currentState = state;
        runOnUiThread(new UiUpdater(this, state));
    }

    @Override
    public void onTrafficStats(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal) {
        // The configured limit is in megabytes, and 0 means the default of 10240. With 10240, the
        // cap is 10240*1024*1024 = 10737418240 bytes of upload.
        long limit = ConfigManager.Holder.instance.getConfig().getVpnLimit();
        if (limit == 0) {
            limit = 10240;
        }
        // Once uploadTotal reaches the cap, the VPN is disconnected and uploadTotal is added to
        // the stored byte count under the key exactly as written, including its leading space.
        if ((0L + (limit * 1024 * 1024))-uploadTotal <= 0) {
            disconnectVpn();
            PrefsHolder holder = PrefsHolder.Holder.instance;
            long usedBytes = holder.prefs.getLong(" VpnUseBytes", 0L);
            usedBytes = usedBytes + uploadTotal;
            holder.editor.putLong(" VpnUseBytes" , usedBytes).apply();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) {// resultCode 用户取消
            // Restores the idle look and passes NOT_CONNECTED through onStateChanged, which skips
            // the UI update if that state is already current.
            setStatusColor(idleColor);
            connectButton.stopAnimation();
            connected = false;
            onStateChanged(VPN.VPNState.NOT_CONNECTED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServerManager.stateListeners.remove(this);
        ServerManager.trafficListeners.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.foreground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.foreground = true;
        // A null state counts as disconnected; while disconnected, any pending message 5
        // time-limit disconnect is cancelled.
        if(currentState != null && currentState != VPN.VPNState.NOT_CONNECTED && currentState != VPN.VPNState.CONNECT_FAIL) {
            connected = true;
        }else {
            connected = false;
            if(handler.hasMessages(5))
                handler.removeMessages(5);
        }
    }

}
