/*
 * A Handler callback that serves two owners, chosen by which constructor set kind. Kind 0 handles
 * the main activity's timer and retry messages, and kind 1 fills the location screen from an IP
 * lookup result. For the activity, message 5 disconnects, and message 6 polls every 100 ms until
 * the previous connection has ended, then reconnects. For the loader, message 0 carries JSON text
 * that is parsed into IpInfoBean, stored on the session and shown in the LocationActivity views.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.bean.IpInfoBean;
import com.garvira.fastvpn.view.activity.LocationActivity;

import app.contract.LocationHost;
import app.presenter.ConfigLoader;
import app.purchase.DrawerHelper;
import server.MapPinUpdater;
import ads.bridge.LocationSession;

import java.util.Objects;

public final class MessageHandler implements Handler.Callback {
    /**
     * 0 for a BaseMainActivity target and 1 for a ConfigLoader target; any value other than 0 is
     * treated as the loader.
     */
    public final int kind;
    public final Object target;

    @Override
    public final boolean handleMessage(Message msg) {
        switch (kind) {
            case 0:
                BaseMainActivity activity = (BaseMainActivity) target;
                Objects.requireNonNull(activity);
                int what = msg.what;
                if (what == 5) {
                    activity.disconnectVpn();
                } else if (what == 6) {
                    // A null state also counts as still active here, so polling continues until
                    // NOT_CONNECTED or CONNECT_FAIL is seen.
                    VPN.VPNState state = BaseMainActivity.currentState;
                    if (state != VPN.VPNState.NOT_CONNECTED && state != VPN.VPNState.CONNECT_FAIL) {
                        activity.handler.sendEmptyMessageDelayed(6, 100L);
                    } else {
                        activity.connected = false;
                        activity.reconnect();
                        // switchingServer is cleared only after reconnect has been started.
                        activity.switchingServer = false;
                    }
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            default:
                ConfigLoader loader = (ConfigLoader) target;
                Objects.requireNonNull(loader);
                int code = msg.what;
                if (code == 0) {
                    LocationSession session = loader.view;
                    String payload = msg.obj.toString();
                    Objects.requireNonNull(session);
                    IpInfoBean info = JSON.parseObject(payload, IpInfoBean.class);
                    session.first = info;
                    // The session's second element must be a LocationActivity, because it is cast
                    // without a check.
                    LocationActivity locationActivity = (LocationActivity) ((LocationHost) session.second);
                    TextView ipView = locationActivity.ipAddressText;
                    if (ipView != null && info != null) {
                        try {
                            ipView.setText(info.getIp());
                            locationActivity.cityText.setText(info.getCity());
                            locationActivity.countryText.setText(info.getCountry());
                            locationActivity.regionText.setText(info.getRegion());
                            // loc is split on the comma, so 40.7,-74.0 gives Lat:40.7 and
                            // Lng:-74.0. A value without a comma throws, the exception is
                            // swallowed, and the longitude, map pin and flag stay unset.
                            String[] parts = info.getLoc().split(",");
                            locationActivity.latitudeText.setText("Lat:" + parts[0]);
                            locationActivity.longitudeText.setText("Lng:" + parts[1]);
                            WebView webView = locationActivity.webView;
                            // The map pin is posted to the WebView's thread only when the page
                            // loaded without error.
                            if (webView != null && !locationActivity.webViewError) {
                                webView.post(new MapPinUpdater(locationActivity, info));
                            }
                            locationActivity.ipFlag.setImageBitmap(DrawerHelper.getFlagBitmap(info.getCountry(), locationActivity));
                        } catch (Exception e) {
                        }
                    }
                }
                return false;
        }
    }

    public MessageHandler(BaseMainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public MessageHandler(ConfigLoader loader) {
        this.kind = 1;
        this.target = loader;
    }
}
