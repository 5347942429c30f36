/*
 * Holds one shared server catalogue and drives its refresh: fetchServers posts request params to
 * the server-list URL, stores the parsed VpsBean in serverData, notifies the attached screen, then
 * applies connection credentials and pings every server. Credentials come either from a stored or
 * bundled encrypted blob through loadCert, or from a fresh download whose reply reaches applyCert
 * through CertFetchCallback; applyCert fills VpnProfileHolder, CredentialHolder and CertStore.
 * When every ping finishes in time, pickFastestServer and selectFastServer derive fastServer,
 * serverData is posted as a sticky EventBus event and the ping times are uploaded.
 * markSelectedGroup runs before serverData is replaced so that groupServers can re-mark the
 * selected groups in the new lists.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.crypt.CryptUtils;
import com.module.openvpn.VpnProfile;
import com.module.openvpn.core.ConfigParser;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.CertBean;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;

import app.ui.ApiUrls;
import app.ui.HttpClient;
import app.util.CodecUtils;
import app.ui.listener.ChangeVpnRunnable;
import app.ui.listener.UiRunnable;
import certstore.CertStore;
import connection.InitState;
import credential.CredentialHolder;
import app.time.TimeFormatter;
import ping.PingTask;
import app.params.RequestParamsFactory;
import vpnprofile.VpnProfileHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ServerList {
    /**
     * A clone of the chosen server, relabelled "Fast Server", so changes to it never touch the
     * entry inside serverData.
     */
    public VpsBean.ServersBean fastServer;
    public VpsBean.ServersBean previousServer;
    public VpsBean.ServersBean selectedServer;
    /**
     * The last accepted server-list response; fetchServers replaces it only when the reply parses
     * and has at least one server.
     */
    public VpsBean serverData;
    public VpnStateListener listener;
    /**
     * Always cast to ChangeVpnActivity before use, so attaching any other implementation throws
     * ClassCastException at the first callback.
     */
    public VpsUpdateListener view;
    /**
     * Set before the list request is posted and cleared first thing in both callbacks; while true,
     * further fetchServers calls return at once.
     */
    public boolean requesting = false;
    /**
     * Group names of the entries marked selected in the previous serverData, written by
     * markSelectedGroup and read by groupServers to restore the selection.
     */
    public String selectedGroup;
    public String selectedProGroup;

    /**
     * Holder idiom: the instance is created on first access, and with the private constructor it
     * is the only ServerList.
     */
    public static final class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ServerList instance = new ServerList();
    }

    private ServerList() {
    }


    /**
     * Static and given the instance explicitly so the anonymous callbacks can call it; it posts
     * UiRunnable code 0 via runOnUiThread, so the activity is touched on its UI thread whichever
     * thread delivers the failure.
     */
    public static void onRequestFailed(ServerList list) {
        if (list.view == null) {
            return;
        }
        ChangeVpnActivity activity = (ChangeVpnActivity) list.view;
        activity.runOnUiThread(new UiRunnable(activity, 0));
    }

    /** Fetches servers from API. */
    public void fetchServers(Context context) {
        // A refresh is skipped while one is in flight or while the VPN is connected; in the
        // connected case the screen is flagged pendingRefresh and its spinner stopped, so it does
        // not wait for a reply that never comes.
        if (requesting || ((VpnHelper) MyApplication.instance.vpnHelper).getState().equals(VPN.VPNState.CONNECTED)) {
            if (((VpnHelper) MyApplication.instance.vpnHelper).getState().equals(VPN.VPNState.CONNECTED) && view != null) {
                ChangeVpnActivity activity = (ChangeVpnActivity) view;
                activity.pendingRefresh = true;
                activity.stopRefreshAnimation();
            }
            return;
        }

        requesting = true;
        HashMap<String, Object> params
                = RequestParamsFactory.InstanceHolder.instance.buildParams(context);
        // Only the formatted start time is logged here; no matching end time is recorded in this
        // method.
        String time = TimeFormatter.format(System.currentTimeMillis());
        AnalyticsEvent durationEvent = AnalyticsEvent.Holder.instance.createEvent();
        durationEvent.params.putString("time", time);
        durationEvent.logEvent("ServerListPage_RequestDuration");
        String packagename = AppUtils.getPackageName();
        HttpClient.postJson(ApiUrls.vpsListUrl, params,
                new HttpClient.RawCallback() {
                    @Override
                    public void onFailure(IOException error) {
                        requesting = false;
                        error.getMessage();
                        onRequestFailed(ServerList.this);
                        AnalyticsEvent.Holder.instance.createEvent().logEvent("ServerListPage_RequestFailure");
                    }

                    @Override
                    public void onSuccess(String data) {
                        requesting = false;
                        // An empty body is treated like a network failure.
                        if (data.equals("")) {
                            onRequestFailed(ServerList.this);
                            AnalyticsEvent.Holder.instance.createEvent().logEvent("ServerListPage_RequestFailure");
                        } else {
                            final VpsBean bean;
                            try {
                                // A body that fails to parse reports failure to the screen, but
                                // unlike the other failure paths it logs no analytics event.
                                bean = JSON.parseObject(data, VpsBean.class);
                            } catch (Exception e) {
                                onRequestFailed(ServerList.this);
                                return;
                            }
                            // Records the selected group names from the old data before serverData
                            // can be replaced below.
                            if (serverData != null) {
                                markSelectedGroup(serverData.getProServersGroup(), true);
                                markSelectedGroup(serverData.getServersGroup(), false);
                            }
                            if (bean == null || bean.getServers() == null) {
                                onRequestFailed(ServerList.this);
                                AnalyticsEvent.Holder.instance.createEvent().logEvent("ServerListPage_RequestFailure");
                                return;
                            } else {
                                // The reply is refused only when both lists are empty; one empty
                                // list is accepted, whereas hasServers needs both.
                                if (bean.getServers().size() == 0
                                        && bean.getPro_servers().size() == 0) {
                                    onRequestFailed(ServerList.this);
                                    AnalyticsEvent.Holder.instance.createEvent().logEvent("ServerListPage_RequestFailure");
                                    return;
                                }
                                serverData = bean;
                                long finish = System.currentTimeMillis();
                                if (view != null) {
                                    ChangeVpnActivity activity = (ChangeVpnActivity) view;
                                    // Code 0 is posted once the list is stored; pingServers later
                                    // posts code 1 once the pings are done.
                                    activity.runOnUiThread(new ChangeVpnRunnable(activity, 0));
                                }
                                AnalyticsEvent.Holder.instance.createEvent().logEvent("ServerListPage_RequestSuccess");
                            }

                            String cert_url = serverData.getCert_url();
                            int cert_ver = serverData.getCert_ver();
                            // Version check against the stored "ver" (default 1): with cert_ver 3
                            // and stored 3, 3 - 3 = 0 <= 0, so the stored "cert" (or the bundled
                            // asset when it is empty) is reused; with cert_ver 4, a new
                            // certificate is downloaded.
                            if (cert_ver - PrefsHolder.Holder.instance.prefs.getInt("ver", 1) <= 0) {
                                String mytt = PrefsHolder.Holder.instance.prefs.getString("cert", "");
                                try {
                                    // Any failure while decoding or applying the stored
                                    // certificate is swallowed so that pinging below still runs.
                                    applyCert(loadCert(mytt, context));
                                } catch (Exception ignored) {
                                }
                            } else {
                                // The certificate request carries the usual params plus cert_ver,
                                // sent as JSON that is AES-encrypted with CryptUtils and then
                                // encoded with CodecUtils; it is queued asynchronously, so pinging
                                // can start before the new certificate is applied.
                                HashMap<String, Object> hashMap
                                        = RequestParamsFactory.InstanceHolder.instance.buildParams(context);
                                hashMap.put("cert_ver", cert_ver);
                                CertFetchCallback certCallback = new CertFetchCallback(ServerList.this);
                                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                                // The reply passes through CachingCallback, built with cert_ver,
                                // on its way to CertFetchCallback, which parses it and calls
                                // applyCert.
                                HttpClient.CachingCallback callback
                                        = new HttpClient.CachingCallback(certCallback, true, cert_ver);
                                RequestBody body = RequestBody.create(mediaType,
                                        CodecUtils.encode(CryptUtils.encryptAESData(new JSONObject(hashMap).toString().getBytes())));
                                Request.Builder builder = new Request.Builder();
                                builder.url(cert_url);
                                builder.method("POST", body);
                                Request request = builder.build();
                                HttpClient.getClient().newCall(request).enqueue(callback);
                            }
                            // bean is the same object now held in serverData; this call blocks the
                            // current callback thread for up to a minute while the pings run.
                            pingServers(bean);
                        }
                    }
                });
    }

    /**
     * Uses the Base64-decoded stored string when one exists, otherwise reads the whole bundled
     * asset into an array sized by available(); either way the bytes are AES-decrypted and parsed
     * as a CertBean. If the asset cannot be read, an empty array is decrypted, and any error from
     * that step reaches the caller.
     */
    public final CertBean loadCert(String encrypted, Context context) {
        byte[] bytes = new byte[0];
        if (!TextUtils.isEmpty(encrypted)) {
            bytes = Base64.decode(encrypted.getBytes(), Base64.DEFAULT);
        } else {
            try {
                InputStream inputStream = context.getAssets().open("mytt.tt");
                bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        byte[] b = CryptUtils.decryptAESData(bytes);
        return JSON.parseObject(new String(b), CertBean.class);
    }

    /**
     * Turns the CertBean into live connection state: the ovpn text becomes the OpenVPN profile,
     * the username, password and remote id go to CredentialHolder, and the strongswan text is
     * parsed as an X.509 certificate.
     */
    public final void applyCert(CertBean cert) {
        byte[] ovpnBytes = cert.getOvpn().getBytes(StandardCharsets.UTF_8);
        VpnProfile profile;
        try {
            ConfigParser parser = new ConfigParser();
            InputStreamReader stream
                    = new InputStreamReader(new ByteArrayInputStream(ovpnBytes));
            parser.parseConfig(stream);
            stream.close();
            profile = parser.convertProfile();
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O or config-parse error, an empty profile named "Profile" is used, so
            // VpnProfileHolder.profile is always replaced.
            profile = new VpnProfile("Profile");
        } catch (ConfigParser.ConfigParseError e) {
            e.printStackTrace();
            profile = new VpnProfile("Profile");
        }
        VpnProfileHolder.profile = profile;
        CredentialHolder.username = cert.getUsername();
        CredentialHolder.password = cert.getPassword();
        CredentialHolder.remoteId = cert.getRemoteId();
        byte[] certBytes = cert.getStrongswan().getBytes(StandardCharsets.UTF_8);
        X509Certificate certificate = null;
        try (ByteArrayInputStream stream = new ByteArrayInputStream(certBytes)) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) factory.generateCertificate(stream);
        } catch (CertificateException | IOException e) {
            e.printStackTrace();
        }
        // Before InitState.initialized is set, the certificate is parked in CredentialHolder;
        // afterwards it goes straight to CertStore. It may be null if parsing failed above.
        if (!InitState.initialized) {
            CredentialHolder.certificate = certificate;
        } else {
            CertStore.store(certificate);
        }
    }

    /**
     * Pings every pro and regular server in parallel, then, only if all tasks end within one
     * minute, updates the screen, picks the fast server, publishes serverData and uploads the
     * results.
     */
    private void pingServers(final VpsBean serverList) {
        // Core size is the server count capped at 50: 30 pro plus 40 regular gives 70, so 50
        // threads start and 20 tasks wait in the 128-slot queue.
        int poolSize = serverList.getPro_servers().size()
                + serverList.getServers().size();
        if (poolSize > 50) poolSize = 50;
        ThreadPoolExecutor executor
                = new ThreadPoolExecutor(poolSize, 100, 3L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(128),
                new ThreadPoolExecutor.CallerRunsPolicy());
        int proSize = serverList.getPro_servers().size();
        if (proSize > 0) {
            for (VpsBean.ProServersBean server : serverList.getPro_servers()) {
                executor.execute(new PingTask(server));
            }
        }
        int serSize = serverList.getServers().size();
        if (serSize > 0) {
            for (VpsBean.ServersBean server : serverList.getServers()) {
                String group_name1 = server.getGroup_name();
                executor.execute(new PingTask(server));
            }
        }
        // shutdown lets the queued pings finish but accepts no new tasks, which awaitTermination
        // needs in order to return true.
        executor.shutdown();

        try {
            // On timeout or interrupt, none of the follow-up steps run, so fastServer and
            // subscribers keep their old state.
            if (executor.awaitTermination(1L, TimeUnit.MINUTES)) {
                if (view != null) {
                    ChangeVpnActivity activity = (ChangeVpnActivity) view;
                    activity.runOnUiThread(new ChangeVpnRunnable(activity, 1));
                }

                pickFastestServer();
                // Sticky, so a subscriber that registers later still receives the latest
                // serverData.
                EventBus.getDefault().postSticky(serverData);
                // The two lists are uploaded as separate requests, each skipped when empty.
                uploadPing(serverList.getServers());
                uploadPing(serverList.getPro_servers());
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /** Picks the fastest server, preferring servers of the configured region. */
    public VpsBean.ServersBean pickFastestServer() {
        List<VpsBean.ServersBean> pingList = new ArrayList<>();
        // Only regular servers are considered. A server qualifies when the region string contains
        // its country, for example region "US,CA" keeps servers with country "US"; when none
        // match, or no region is set, all regular servers are used.
        String region = ConfigManager.Holder.instance.getConfig().getRegion();
        if (!TextUtils.isEmpty(region)) {
            for (VpsBean.ServersBean server : serverData.getServers()) {
                if (region.contains(server.getCountry())) {
                    pingList.add(server);
                }
            }
            if (pingList.size() == 0) {
                pingList.addAll(serverData.getServers());
            }
        } else {
            pingList.addAll(serverData.getServers());
        }

        // 单个ip
        if (pingList.size() == 1) {
            selectFastServer(pingList, 0, serverData);
        } else if (pingList.size() > 0) {

            // 查看延迟最小的一个
            Collections.sort(pingList);
            VpsBean serverBean = serverData;

            float lowPing = 0;
            List<VpsBean.ServersBean> ipLists
                    = new ArrayList<>();
            lowPing = pingList.get(0).getPing();
            ipLists.add(pingList.get(0));

            for (int i = 1; i < pingList.size(); i++) {
                VpsBean.ServersBean ip = pingList.get(i);
                // Keeps every server within 20% of the baseline ping: with a baseline of 100,
                // pings up to 120 stay and 121 is dropped.
                if (ip.getPing() <= (double) lowPing * 1.2) {
                    ipLists.add(ip);
                }
            }

            // 单个机房
            if (ipLists.size() == 1) {
                selectFastServer(ipLists, 0, serverBean);
            } else if (ipLists.size() > 0) {
                // 最低ostype
                List<VpsBean.ServersBean> fastIps = new ArrayList<>();
                // Narrows the candidates to the lowest osType, keeping ties: with osTypes 2, 1, 1
                // the list becomes [first] then is cleared for the second and gains the third,
                // ending with the two type-1 servers.
                int lowOsType = ipLists.get(0).getOsType();

                for (VpsBean.ServersBean ip : ipLists) {
                    double ping = ip.getPing();
                    String group_name = ip.getGroup_name();
                    int osType = ip.getOsType();
                    if (lowOsType == osType) {
                        fastIps.add(ip);
                    } else if (lowOsType > osType) {
                        lowOsType = osType;
                        fastIps.clear();
                        fastIps.add(ip);
                    }
                }

                // 单个ostype
                if (fastIps.size() == 1) {
                    selectFastServer(fastIps, 0, serverBean);
                } else if (fastIps.size() > 0) {
                    // 随机选出最快的
                    int index = (int) (Math.random() * fastIps.size());
                    selectFastServer(fastIps, index, serverBean);
                }
            }
        }
        // When no regular servers exist, no selection happens and the previous fastServer
        // (possibly null) is returned.
        return fastServer;
    }

    /**
     * Carries over the old fastServer's select flag (true when there was none), so a refresh does
     * not change whether the fast entry is selected.
     */
    public final void selectFastServer(List<VpsBean.ServersBean> serverList,
                                  int index, VpsBean serverBean)  {

        boolean selected = true;
        if (fastServer != null) {
            selected = fastServer.isSelect();
        }
        VpsBean.ServersBean lowestPingServer = serverList.get(index);
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.instance.getResources(),
                R.mipmap.fastserver, null);
        try {
            // The bitmap is decoded on every call. If cloning fails, fastServer keeps its old
            // value, but the listener is still called and ping-finish is still set.
            fastServer = (VpsBean.ServersBean) lowestPingServer.clone();
            fastServer.setSelect(selected);
            fastServer.setGroup_name("Fast Server");
            fastServer.setFlag(bitmap);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onServerChosen(fastServer);
        }

        // Marks the passed VpsBean, normally serverData, as having finished pinging.
        serverBean.setPingFinish(true);
    }

    /** Returns true if both server lists are loaded and not empty. */
    public boolean hasServers() {
        return serverData != null && serverData.getServers() != null
                && serverData.getPro_servers() != null
                && serverData.getPro_servers().size() > 0
                && serverData.getServers().size() > 0;
    }

    @SuppressLint("HardwareIds")
    public final void uploadPing(List<? extends VpsBean.ServersBean> serverLis) {
        if (serverLis.size() == 0) {
            return;
        }
        HashMap<String, Object> hashMap
                = RequestParamsFactory.InstanceHolder.instance.buildParams(MyApplication.instance);
        JSONArray array = new JSONArray();
        for (VpsBean.ServersBean bean : serverLis) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("serverCountry", bean.getCountry());
            map.put("serverAlias", bean.getAlisa_name());
            map.put("pingTime", bean.getPing());
            map.put("serverIp", bean.getHost());
            array.add(new com.alibaba.fastjson.JSONObject(map));
        }
        hashMap.put("serversStatus", array);
        HttpClient.postEncrypted(ApiUrls.serversUrl,
                hashMap,
                new HttpClient.ResultCallback() {
                    @Override
                    public void onFailure(IOException error) {
                        new StringBuilder("onFailure: uploadPing-------")
                                .append(error.getMessage()).append(error.getCause());
                    }

                    @Override
                    public void onSuccess(String data) {

                    }
                }, true);

    }

    /**
     * Implemented by whoever sets listener; selectFastServer calls it with the cloned fast server.
     */
    public interface VpnStateListener {
        /** Triggers on choosing a server. */
        void onServerChosen(VpsBean.ServersBean server);
    }

    /**
     * Not called in this class; the object stored as view is driven instead through
     * ChangeVpnActivity casts.
     */
    public interface VpsUpdateListener {
        void onServersLoaded();

        void onVpnStateChanged();

        void onRefresh();
    }

    /**
     * Only selected entries write a name, so when several are selected the last one wins, and when
     * none are, the earlier value stays. A null list is ignored.
     */
    public final void markSelectedGroup(List<? extends VpsBean.ServersBean> list,
                                   boolean proGroup) {
        if (list == null) {
            return;
        }
        for (VpsBean.ServersBean proServersBean : list) {
            boolean select = proServersBean.isSelect();
            String group_name = proServersBean.getGroup_name();
            if (select) {
                if (proGroup) {
                    selectedProGroup = proServersBean.getGroup_name();
                } else {
                    selectedGroup = proServersBean.getGroup_name();
                }
            }
        }
    }

    /**
     * Builds the grouped pro and regular lists only when they are missing or empty. In each pass,
     * consecutive entries sharing a group name collapse to their lowest-ping entry (first one on
     * ties), and entries whose group matches the saved selected name are marked selected.
     */
    public void groupServers() {
        List<VpsBean.ProServersBean> proServersGroup = serverData.getProServersGroup();
        String group = "";
        VpsBean.ProServersBean previousPro = null;
        VpsBean.ServersBean previousIp = null;
        double minPing = 0;
        String previousGroup = "";
        double ipPingMin = 0;
        if (proServersGroup == null || serverData.getProServersGroup().size() <= 0) {
            List<VpsBean.ProServersBean> timeOutIps = new ArrayList<>();
            List<VpsBean.ProServersBean> pro_servers
                    = serverData.getPro_servers();
            ArrayList<VpsBean.ProServersBean> servers1 = new ArrayList<>(pro_servers);
            for (int i = 0; i < pro_servers.size(); i++) {
                VpsBean.ProServersBean ip = pro_servers.get(i);
                if (ip == null) {
                    continue;
                }
                if (ip.getGroup_name().equals(selectedProGroup)) {
                    ip.setSelect(true);
                }
                // for去重
                if (ip.getGroup_name().equals(group)) {
                    // Trace for pings A80, A50, B30, A20: A80 opens the run, A50 beats it so A80
                    // is dropped, B30 opens a new run, A20 opens another run, giving A50, B30,
                    // A20; only adjacent entries are merged.
                    if (ip.getPing() < minPing) {
                        minPing = ip.getPing();
                        timeOutIps.add(previousPro);
                    } else {
                        timeOutIps.add(ip);
                        continue;
                    }
                } else {
                    group = ip.getGroup_name();
                    minPing = ip.getPing();
                }
                previousPro = ip;
            }
            //删除过长延时
            servers1.removeAll(timeOutIps);
            timeOutIps.clear();
            timeOutIps.addAll(servers1);
            // timeOutIps is reused to hold the survivors, so the stored group list is a fresh
            // list, not the original pro_servers.
            serverData.setProServersGroup(timeOutIps);
        }


        if (serverData.getServersGroup() == null || serverData.getServersGroup().size() <= 0) {

            // Same collapse as the pro pass, using its own previousGroup, ipPingMin and previousIp
            // so the two passes do not share state.
            List<VpsBean.ServersBean> timeOutIps = new ArrayList<>();
            List<VpsBean.ServersBean> server = serverData.getServers();
            ArrayList<VpsBean.ServersBean> servers1 = new ArrayList<>(server);
            for (int i = 0; i < server.size(); i++) {
                VpsBean.ServersBean ip = server.get(i);
                if (ip == null) {
                    continue;
                }
                if (ip.getGroup_name().equals(selectedGroup)) {
                    ip.setSelect(true);
                }
                // for去重
                if (ip.getGroup_name().equals(previousGroup)) {
                    if (ip.getPing() < ipPingMin) {
                        ipPingMin = ip.getPing();
                        timeOutIps.add(previousIp);
                    } else {
                        timeOutIps.add(ip);
                        continue;
                    }
                } else {
                    previousGroup = ip.getGroup_name();
                    ipPingMin = ip.getPing();
                }
                previousIp = ip;
            }

            //删除过长延时
            servers1.removeAll(timeOutIps);
            timeOutIps.clear();
            timeOutIps.addAll(servers1);
            // Like the pro pass, the grouped regular list is stored only when it was missing or
            // empty, so a list grouped earlier is kept unchanged.
            serverData.setServersGroup(timeOutIps);

        }

    }
}
