package app.contract;

import com.garvira.fastvpn.bean.VpsBean;

/** What the main screen asks of its presenter (MainPresenter). */
public interface ServerLog {
    void openSubscription();

    void reportConnection(String serverName, String eventName, String protocolType);

    void shareApp();

    void connect();

    /**
     * BaseMainActivity.reconnect passes its selected server and its protocol field as regionType.
     */
    void buildConnectTasks(VpsBean.ServersBean server, int regionType);

    void checkLogin();

    void checkUpdate();

    void preloadAds();
}
