/*
 * Connects the main screen's actions to analytics, the IP lookup, the subscription, share and
 * update screens, and the VPN helper. The constructor registers the presenter in the static
 * BaseMainActivity.serverLog. connect resolves the user's country once, caches it in
 * AppUtils.lastAction, and tells the main activity whether it is "CN". buildConnectTasks turns a
 * server and a region type into OpenVPN or IKEv2 tasks with chosen ports, checks the daily data
 * quota, and starts an auto-connect when at least one task was built.
 */
package app.presenter;

import app.ui.ApiUrls;
import app.ui.HttpClient;
import app.ui.BaseMainActivity;
import app.ads.AdManager;

import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import app.purchase.ServerList;

import app.contract.MainView;
import app.contract.ServerLog;

import app.strings.StringHelper;
import app.time.TimeFormatter;
import vpntype.VpnType;
import app.connection.VpnConnection;
import app.connection.VpnTask;

import app.params.RequestParamsFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.ikev2.Ikev2;
import com.module.openvpn.OpenVpn;
import com.module.vpncore.VpnHelper;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.WelcomeActivity;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.bean.IpInfoBean;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.activity.PayActivity;
import com.garvira.fastvpn.view.activity.SubscibeActivity;
import com.garvira.fastvpn.view.activity.UpdataActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainPresenter implements ServerLog {
  public final MainView view;
  public final Activity activity;

  public MainPresenter(MainView view, Activity activity) {
    this.view = view;
    this.activity = activity;
    BaseMainActivity.serverLog = this;

  }

  /**
   * The presenter argument is not read; the country comes from the system locale and an empty
   * string replaces null.
   */
  public static String getCountryCode(MainPresenter presenter) {
    String country = Resources.getSystem().getConfiguration().locale.getCountry();
    return country == null ? "" : country;
  }

  @Override
  public void openSubscription() {
    // Opens the payment screen only when the subscribe screen asks for a refresh and the user has
    // no subscription.
    if (SubscibeActivity.shouldRefresh && !AppUtils.subscribed) {
      Intent intent = new Intent(activity, PayActivity.class);
      activity.startActivity(intent);
    }
  }

  @Override
  public void reportConnection(String serverName, String eventName , String protocolType) {
    // Each call builds a fresh event carrying the time, server name, protocol and the country code
    // under the "ip" key, then logs it under the given name.
    AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
    String formattedTime = TimeFormatter.format(System.currentTimeMillis());
    event.params.putString("occurtime", formattedTime);
    event.params.putString("node", serverName);
    event.params.putString("protocol", protocolType);
    String country = AppUtils.getCountryCode();
    event.params.putString("ip", country);
    event.logEvent(eventName);
  }

  @Override
  public void shareApp() {
    Context context = this.activity;
    Intent shareIntent = new Intent();
    shareIntent.setAction("android.intent.action.SEND");
    // The new-task flag lets this intent start even from a context that is not an activity.
    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    shareIntent.setType("text/plain");
    String packageName = AppUtils.getPackageName();
    shareIntent.putExtra("android.intent.extra.TEXT", StringHelper.newBuilder("Best Free Vpn app download now.\nhttps://play.google.com/store/apps/details?id=").append(packageName).toString());
    // The share intent is started once, through a chooser.
    context.startActivity(Intent.createChooser(shareIntent, "Share"));
  }

  @Override
  public void connect() {
    // A country cached by an earlier call skips the analytics event and the network lookup
    // entirely.
    if (AppUtils.lastAction != null) {
      ((MainActivity) view).postLoadingState(AppUtils.lastAction.equals("CN"));
    } else {
      // 上报事件
      AnalyticsEvent event = AnalyticsEvent.Holder.instance;
      String formattedTime = TimeFormatter.format(System.currentTimeMillis());
      AnalyticsEvent connectEvent = event.createEvent();
      connectEvent.params.putString("occurtime", formattedTime);
      connectEvent.logEvent("Homepage_Click_Connect");

      // Only reached on the first connect; whether the lookup fails or succeeds, lastAction ends
      // up non-null, so later taps take the shortcut above.
      HashMap<String, Object> postParams = RequestParamsFactory.InstanceHolder.instance.buildParams(MyApplication.instance);
      String url = ApiUrls.ipJsonUrl;

      // 创建自定义回调处理响应
      HttpClient.RawCallback callback = new HttpClient.RawCallback() {
        @Override
        public void onFailure(IOException e) {
          // On a network failure the locale country is used, which may be an empty string, so the
          // CN check is false.
          AppUtils.lastAction = getCountryCode(MainPresenter.this);
          ((MainActivity) view).postLoadingState(AppUtils.lastAction.equals("CN"));
        }

        @Override
        public void onSuccess(String json) {
          IpInfoBean ipInfo = JSON.parseObject(json, IpInfoBean.class);

          // A response that parses to no object or has no country falls back to the locale
          // country.
          if (ipInfo != null && ipInfo.getCountry() != null) {
            AppUtils.lastAction = ipInfo.getCountry();
          } else {
            AppUtils.lastAction = getCountryCode(MainPresenter.this);
          }

          ((MainActivity) view).postLoadingState(AppUtils.lastAction.equals("CN"));
        }
      };

      // 执行网络请求
      HttpClient.postJson(url, postParams, callback);
    }
  }

  /**
   * 根据地区创建连接任务
   */
  @Override
  public void buildConnectTasks(VpsBean.ServersBean server, int regionType) {

    List<ConfigBean.ConnectModesBean> connectModes = new ArrayList<>();

    // Region 1 yields one OpenVPN mode with two type "2" entries, region 2 one OpenVPN mode with
    // two type "1" entries (one of them carrying "443"), region 3 one IKEv2 mode with a single
    // entry; any other value uses the configured modes.
    switch (regionType) {
      case 1:
        List<ConfigBean.ConnectModesBean.ConfigsBean> tcpConfigs = new ArrayList<>();
        tcpConfigs.add(new ConfigBean.ConnectModesBean.ConfigsBean(
            "", "2", "10"
        ));
        tcpConfigs.add(new ConfigBean.ConnectModesBean.ConfigsBean(
            "", "2", "10"
        ));
        ConfigBean.ConnectModesBean tcpMode = new ConfigBean.ConnectModesBean();
        tcpMode.setMode(1);
        tcpMode.setConfigs(tcpConfigs);
        connectModes.add(tcpMode);
        break;

      case 2:
        List<ConfigBean.ConnectModesBean.ConfigsBean> standardConfigs = new ArrayList<>();
        standardConfigs.add(new ConfigBean.ConnectModesBean.ConfigsBean(
            "443", "1", "10"
        ));
        standardConfigs.add(new ConfigBean.ConnectModesBean.ConfigsBean(
            "", "1", "10"
        ));
        ConfigBean.ConnectModesBean standardMode = new ConfigBean.ConnectModesBean();
        standardMode.setMode(1);
        standardMode.setConfigs(standardConfigs);
        connectModes.add(standardMode);
        break;

      case 3:
        List<ConfigBean.ConnectModesBean.ConfigsBean> ikev2Configs = new ArrayList<>();
        ikev2Configs.add(new ConfigBean.ConnectModesBean.ConfigsBean(
            "", "1", "10"
        ));
        ConfigBean.ConnectModesBean ikev2Mode = new ConfigBean.ConnectModesBean();
        ikev2Mode.setMode(2);
        ikev2Mode.setConfigs(ikev2Configs);
        connectModes.add(ikev2Mode);
        break;

      default:
        // 使用默认配置
        ConfigBean config = ConfigManager.Holder.instance.getConfig();
        // The configured modes are used only when the list exists and is non-empty; otherwise the
        // manager's own connectModes list is copied.
        if (config.getConnectModes() != null && config.getConnectModes().size() != 0) {
          connectModes.addAll(config.getConnectModes());
        } else {
          connectModes.addAll(ConfigManager.Holder.instance.connectModes);
        }
        break;
    }

    ConfigBean config = ConfigManager.Holder.instance.getConfig();
    int vpnLimit = config.getVpnLimit();
    // A limit of 0 means none was configured, so 10240 MB is assumed.
    if (vpnLimit == 0) {
      vpnLimit = 10240; // 10GB 默认限制
    }
    // The limit is in MB and is cast to long before multiplying, so 10240 MB becomes
    // 10,737,418,240 bytes without int overflow; the bytes used are read from the same "
    // VpnUseBytes" key that SplashPresenter.resetDailyCounters zeroes.
    long dataRemaining = ((long) vpnLimit * 1024 * 1024) -
        PrefsHolder.Holder.instance.prefs.getLong(" VpnUseBytes", 0L);
    boolean noRemainingData = (dataRemaining <= 0);
    // When the quota is used up, 300 is added to the configured limit; with the default this
    // stores 10540. Task building goes on either way.
    if (noRemainingData) {
      ConfigBean exhaustedConfig = ConfigManager.Holder.instance.getConfig();
      int DATA_EXCEEDED_ERROR = 300;
      exhaustedConfig.setVpnLimit(vpnLimit + DATA_EXCEEDED_ERROR);
    }

    List<VpnTask> vpnTasks = new ArrayList<>();
    for (ConfigBean.ConnectModesBean modeBean : connectModes) {
      int connectMode = modeBean.getMode();
      boolean isTcp = (connectMode == 1);
      // Mode 1 reads the server's getOports list, every other mode its getTports list; both are
      // comma-separated entries such as "tcp:443,udp:1194".
      String ports = isTcp ? server.getOports() : server.getTports();
      List<VpnConnection> vpnConnections = new ArrayList<>();

      for (ConfigBean.ConnectModesBean.ConfigsBean configBean : modeBean.getConfigs()) {
        // The "tcp:" prefix is used only for mode 1 with a type "1" entry; every other combination
        // matches "udp:" entries, so region 1 takes UDP ports from getOports.
        boolean shouldUseTcp = isTcp && "1".equals(configBean.getType());
        String portProtocol = shouldUseTcp ? "tcp:" : "udp:";

        String[] availablePortGroups = ports.split(",");
        List<String> fallbackPorts = new ArrayList<>();
        String selectedPort = "";

        for (String portGroup : availablePortGroups) {
          if (portGroup.contains(portProtocol)) {
            // A non-null port that appears inside an entry selects it, last match winning; an
            // empty port string is contained in every entry, so it selects the last entry with the
            // prefix.
            if (configBean.getPort() != null && portGroup.contains(configBean.getPort())) {
              selectedPort = portGroup.replace(portProtocol, "");
            } else {
              String trimmedPort = portGroup.replace(portProtocol, "").trim();
              if (trimmedPort.length() > 0) {
                fallbackPorts.add(trimmedPort);
              }
            }
          }
        }

        // With no selected port, one of the prefixed, non-blank entries is picked at random; for
        // "udp:1194,udp:53" each has a one-in-two chance.
        if (selectedPort.isEmpty() && !fallbackPorts.isEmpty()) {
          int randomIndex = (int) (Math.random() * fallbackPorts.size());
          selectedPort = fallbackPorts.get(randomIndex);
        }

        if (!TextUtils.isEmpty(selectedPort)) {
          // Removing the chosen port from the string keeps later entries of the same mode from
          // picking it again; for "tcp:443,tcp:8080" after choosing 443 the string is
          // "tcp:,tcp:8080".
          ports = ports.replace(selectedPort, "");
          // 创建VPN连接配置
          boolean tcp = configBean.getType().equals("2");
          String name = server.getAlisa_name();
          String host = server.getHost();
          String port = selectedPort;
          int timeout = configBean.getTimeout();
          VpnConnection connection = new VpnConnection(name, host, port, tcp, timeout);
          vpnConnections.add(connection);
        }
      }

      // 如果有配置的连接，则创建VPN任务
      if (!vpnConnections.isEmpty()) {
        // A mode with no usable port adds no task; mode 1 becomes an OpenVPN task and every other
        // mode an IKEv2 task.
        boolean useOpenVpn = (connectMode == 1);
        VpnType protocol = useOpenVpn ? OpenVpn.OpenVpnType : Ikev2.Ikev2Protocol;
        VpnTask vpnTask = new VpnTask(protocol, vpnConnections);
        vpnTasks.add(vpnTask);
      }
      // Set once per mode inside the loop, so the server is recorded only when at least one mode
      // was built.
      ServerList.InstanceHolder.instance.selectedServer = server;
    }

    // With no tasks, no connection is attempted and nothing is reported to the view.
    if (!vpnTasks.isEmpty()) {
      ((VpnHelper) MyApplication.instance.vpnHelper).autoConnect(activity, vpnTasks);
    }
  }

  @Override
  public void checkLogin() {
    MyApplication instance = MyApplication.instance;
    // An empty token sends the user to the welcome screen.
    if (instance.token.isEmpty()) {
      activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }
  }

  @Override
  public void checkUpdate() {
    ConfigBean config = ConfigManager.Holder.instance.getConfig();
    // The update screen opens only when update settings exist and are marked to be shown, and the
    // time it opened is saved under "lastUpdate".
    if (config.getUpdateCfgs() != null && ConfigManager.Holder.instance.getConfig().getUpdateCfgs().isShow()) {
      ((MainActivity) view).launchActivity(UpdataActivity.class);

      PrefsHolder holder = PrefsHolder.Holder.instance;
      long time = new Date().getTime();
      holder.editor.putLong("lastUpdate", time).apply();
    }
  }

  /** Loads the home place's ad ahead of use; the home slot is told when it is ready. */
  @Override
  public void preloadAds() {
    AdManager.INSTANCE.preloadAds(activity, "home", "home");
  }
}
