/*
 * Robolectric tests of the main screen: connecting and disconnecting, the state text and its
 * colour, data and time limits, protocol choice and fallback, the drawer and menu actions, and the
 * subscription and update prompts. A ServiceHost is built over the status, OpenVPN and IKEv2
 * service classes, and its runUntil drives every wait. setUp loads config.json, servers.json and
 * pro_servers.json from the folder the API server also serves. It also resets the static
 * ServerManager state, listeners, credentials and profile. Tests act through clicks and touches,
 * and waitUntil advances the main looper in 100 ms steps until a condition holds. tearDown clears
 * pending messages and disconnects, so the next test starts idle.
 */
package com.garvira.fastvpn.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.bean.VpsBean;
import com.module.ikev2.Ikev2;
import com.module.ikev2.logic.CharonVpnService;
import com.module.ikev2.logic.VpnStateService;
import com.module.openvpn.OpenVpn;
import com.module.openvpn.VpnProfile;
import com.module.openvpn.core.OpenVPNService;
import com.model.ad.ui.NavActivity;
import com.module.openvpn.core.VpnStatus;
import com.module.vpncore.ServiceHost;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.VpnStatusService;
import com.module.vpncore.base.VPN;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ads.AdManager;
import app.dialog.ConnectingDialog;
import app.dialog.ProtocolDialog;
import app.dialog.ConnectFailDialog;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import app.purchase.ServerList;
import app.ui.BaseMainActivity;
import credential.CredentialHolder;
import server.ServerManager;
import ui.server.ServerListFragment;
import vpnprofile.VpnProfileHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One folder feeds both the API server and read(), so stored config and server lists match
     * what the server returns.
     */
    private static final File DATA = new File("stubs/apiserver");
    private static ApiServer apiServer;

    private Application app;
    private ServiceHost host;
    private ConfigBean config;
    private VpsBean.ServersBean server;
    private MainActivity activity;

    @BeforeClass
    public static void startApiServer() throws IOException {
        if (apiServer == null) {
            apiServer = ApiServer.start(DATA);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A null prepare result makes VpnService.prepare report that permission is already
        // granted, so connecting goes ahead without a consent screen.
        ShadowVpnService.setPrepareResult(null);
        // Byte-count listeners are static, so clearing them stops screens from earlier tests
        // receiving this test's traffic counts.
        VpnStatus.byteCountListeners.clear();
        // A new host per test, built over the status service, the OpenVPN service and the two
        // IKEv2 services used by the connect flow.
        host = new ServiceHost(app, VpnStatusService.class, OpenVPNService.class,
                VpnStateService.class, CharonVpnService.class);
        ServerManager.state = VPN.VPNState.NOT_CONNECTED;
        ServerManager.stateListeners.clear();
        ServerManager.trafficListeners.clear();
        ServerManager.connections.clear();
        BaseMainActivity.currentState = null;
        VpnProfileHolder.profile = new VpnProfile("test");
        CredentialHolder.username = "user";
        CredentialHolder.password = "pass";
        CredentialHolder.remoteId = "Fast VPN test CA";

        // Parsed fresh for each test, so setter changes such as vpnLimit or updateCfgs do not leak
        // into later tests.
        config = JSON.parseObject(read("config.json"), ConfigBean.class);
        ConfigManager.Holder.instance.config = config;
        // The two server files are combined into one object with servers and pro_servers keys,
        // then round-tripped through JSON to build a VpsBean.
        JSONObject vps = new JSONObject();
        vps.put("servers", JSON.parseArray(read("servers.json")));
        vps.put("pro_servers", JSON.parseArray(read("pro_servers.json")));
        ServerList servers = ServerList.InstanceHolder.instance;
        servers.serverData = JSON.parseObject(vps.toJSONString(), VpsBean.class);
        // The first regular server is also set as the fast server; tests change its host and ports
        // to force failures.
        server = servers.serverData.getServers().get(0);
        servers.fastServer = server;
        // requesting is cleared so a leftover fetch flag cannot stop the no-servers case from
        // starting its own request.
        servers.requesting = false;
        ServerListFragment.selectedServer = null;
        AppUtils.lastAction = null;
        // The used-bytes counter starts at zero, so the data-limit test's stored total equals only
        // the bytes it reports.
        PrefsHolder.Holder.instance.editor.remove(" VpnUseBytes").commit();
    }

    /** Leaves no tunnel up for the next test, as closing the app on a device would. */
    @After
    public void tearDown() throws Exception {
        // activity stays null when a test never calls start(), as
        // destroyedMainScreenStopsListening does, and then there is nothing to tear down.
        if (activity != null) {
            // Pending delayed messages are dropped first, so none can reconnect or change state
            // while the disconnect below runs.
            activity.handler.removeCallbacksAndMessages(null);
            activity.uiHandler.removeCallbacksAndMessages(null);
            ((VpnHelper) MyApplication.instance.vpnHelper).disconnect();
            waitUntil(() -> ServerManager.state.isIdle());
        }
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    /** The main screen as the app opens it, with the network state the system broadcasts. */
    private MainActivity start() {
        // The connectivity broadcast, delivered by idling the looper, lets the screen's receiver
        // pick up the current network state before a test clicks anything.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Robolectric doesn't draw; the drawer's slide moves only as frames are drawn. */
    private void drawFrames() {
        View decor = activity.getWindow().getDecorView();
        // The canvas matches the decor size; 60 frames, each followed by 20 ms of looper time,
        // give the drawer about 1.2 s to finish its slide.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Drains the whole queue in start order, leaving it empty, so later checks see only intents
     * started after this call.
     */
    private List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(intent);
        }
        return started;
    }

    /**
     * Consumes every queued intent, so two calls in a row find nothing the second time unless a
     * new start happened in between; the subscription test relies on this after each start().
     */
    private boolean started(Class<?> activityClass) {
        for (Intent intent : startedActivities()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.vpnstate)).getText().toString();
    }

    private int statusColor() {
        return ((TextView) activity.findViewById(R.id.vpnstate)).getCurrentTextColor();
    }

    private void tapConnectUntil(VPN.VPNState state) throws InterruptedException {
        activity.findViewById(R.id.connect).performClick();
        waitFor(state);
    }

    private void waitFor(VPN.VPNState state) throws InterruptedException {
        // Both the static state and the displayed text must match, so the wait also covers the UI
        // update posted after a state change.
        waitUntil(() -> ServerManager.state == state && status().equals(state.name()));
    }

    /** As time passes on a device: the main screen's delayed messages come due. */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass advances the main looper by 100 ms of virtual time before testing the
        // condition, so delayed messages come due while the host runs.
        host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @Test
    public void connectButtonConnectsShowsStatesAndDetailsThenDisconnects() throws Exception {
        // Ads are preloaded before the screen opens so the connect step can show the connect ad
        // checked below.
        AdManager.INSTANCE.preloadAds(app, "", "");
        start();
        // Drains intents started while opening, so the next intent read is the connect ad.
        startedActivities();
        assertEquals("United States", ((TextView) activity.findViewById(R.id.country)).getText().toString());

        activity.findViewById(R.id.connect).performClick();
        // The state text changes on the click itself, before any looper idle.
        assertEquals("CONNECTING", status());
        assertEquals(Color.parseColor("#2CBEFD"), statusColor());

        waitFor(VPN.VPNState.CONNECTED);
        assertEquals(Color.parseColor("#1EDB39"), statusColor());
        // With the default protocol setting, the first attempt uses OpenVPN.
        assertEquals(OpenVpn.OpenVpnType, ServerManager.connections.get(0).getType());
        Intent connectAd = shadowOf(app).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), connectAd.getComponent().getClassName());
        assertEquals("connect", connectAd.getStringExtra("place"));
        assertEquals(VPNDetailsActivity.class, AdManager.INSTANCE.getNextActivity());

        // Tapping connect while connected disconnects.
        tapConnectUntil(VPN.VPNState.NOT_CONNECTED);
        assertEquals(Color.parseColor("#D0D0D0"), statusColor());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConnectingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A disconnect's states come from other threads too; the text ends on the state held. */
    @Test
    public void stateTextEndsOnTheLastStateSetWhateverThreadSetIt() throws Exception {
        start();
        // DISCONNECTING is set on a background thread; join() ensures it has been set before
        // NOT_CONNECTED is set on the main thread. The text must still end on NOT_CONNECTED once
        // the looper runs any update posted from the background.
        Thread disconnecting = new Thread(() -> ServerManager.setState(VPN.VPNState.DISCONNECTING));
        disconnecting.start();
        disconnecting.join();
        ServerManager.setState(VPN.VPNState.NOT_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NOT_CONNECTED", status());
    }

    /** When due, the main screen offers the subscription once (PayActivity clears it); never to subscribers. */
    @Test
    public void dueSubscriptionOfferOpensThePayScreenOnceAndNotForSubscribers() {
        // The last offer is set 2 × 86 400 000 = 172 800 000 ms ago, and the config is refreshed,
        // before the first start.
        PrefsHolder.Holder.instance.editor.putLong("lastSubsInterval", System.currentTimeMillis() - 2 * 86_400_000L).commit();
        ConfigManager.Holder.instance.refreshConfig(true);
        AppUtils.subscribed = true;
        start();
        assertFalse(started(PayActivity.class));

        AppUtils.subscribed = false;
        start();
        assertTrue(started(PayActivity.class));
        // Opening PayActivity clears the due offer, so the third start queues no pay screen.
        Robolectric.buildActivity(PayActivity.class).setup();
        start();
        assertFalse(started(PayActivity.class));
    }

    @Test
    public void failedConnectShowsRetryDialogWhichConnectsAgain() throws Exception {
        // An empty host makes the connection fail, reaching CONNECT_FAIL.
        server.setHost("");
        start();

        tapConnectUntil(VPN.VPNState.CONNECT_FAIL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectFailDialog);
        assertTrue(dialog.isShowing());

        // The host is restored before the retry, so the dialog's commit can reach CONNECTED.
        server.setHost("localhost");
        dialog.findViewById(R.id.dialog_commit).performClick();
        waitFor(VPN.VPNState.CONNECTED);
    }

    @Test
    public void connectIsRefusedOfflineInChinaAndWithoutServers() throws Exception {
        start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline; the broadcast and idle let the screen's receiver
        // record it before the click.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The network is disconnected. Please reconnect the network", ShadowToast.getTextOfLatestToast());
        assertEquals("NOT_CONNECTED", status());
        assertEquals(VPN.VPNState.NOT_CONNECTED, ServerManager.state);

        // The network is restored so the next refusal comes only from lastAction being "CN".
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        AppUtils.lastAction = "CN";
        activity.findViewById(R.id.connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConnectingDialog);
        // The dialog shows, but the screen's connected flag and the shared state both show that no
        // connection started.
        assertFalse(activity.connected);
        assertEquals(VPN.VPNState.NOT_CONNECTED, ServerManager.state);

        // With the server list present but no server selected, connecting only shows a toast.
        activity.selectedServer = null;
        activity.findViewById(R.id.connect).performClick();
        assertEquals("please select VPN Server", ShadowToast.getTextOfLatestToast());

        // With no server data, the click starts a list request; waiting for it to finish keeps it
        // from running on into the next test.
        ServerList.InstanceHolder.instance.serverData = null;
        activity.findViewById(R.id.connect).performClick();
        assertEquals("Getting server list, please wait", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> !ServerList.InstanceHolder.instance.requesting);
    }

    @Test
    public void connectionEndsAtTheDataAndTimeLimits() throws Exception {
        // With a data limit of 1, reporting 2 × 1024 × 1024 = 2 097 152 bytes ends the connection,
        // and that total is stored under " VpnUseBytes".
        config.setVpnLimit(1);
        start();
        tapConnectUntil(VPN.VPNState.CONNECTED);
        VpnStatus.updateByteCount(0, 2 * 1024 * 1024);
        waitFor(VPN.VPNState.NOT_CONNECTED);
        assertEquals(2 * 1024 * 1024L, PrefsHolder.Holder.instance.prefs.getLong(" VpnUseBytes", 0L));

        // With a time limit of 1, the limit read after connecting is 301. Idling 61 s of looper
        // time runs the delayed message that ends the session.
        config.setVpnLimitTime(1);
        tapConnectUntil(VPN.VPNState.CONNECTED);
        assertEquals(301, config.getVpnLimit());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(VPN.VPNState.NOT_CONNECTED);
    }

    @Test
    public void autoFallsBackToIkev2WhenOpenVpnFails() throws Exception {
        // Ports tcp:0 and udp:0 make every OpenVPN attempt fail, so the automatic mode goes on to
        // IKEv2. The last entry is IKEv2, and the first records a failure.
        server.setOports("tcp:0,udp:0");
        start();
        tapConnectUntil(VPN.VPNState.CONNECTED);
        assertEquals(Ikev2.Ikev2Protocol, ServerManager.connections.get(ServerManager.connections.size() - 1).getType());
        assertFalse(ServerManager.connections.get(0).isSuccess());
    }

    @Test
    public void protocolChoiceSetsTheTasksAndSwitchingWhileConnectedAsksAndReconnects() throws Exception {
        start();
        // Picking TCP gives a single attempt, on port 443.
        activity.findViewById(R.id.raido_openTCP).performClick();
        tapConnectUntil(VPN.VPNState.CONNECTED);
        assertEquals(1, ServerManager.connections.size());
        assertEquals("443", ServerManager.connections.get(0).getPort());

        RadioButton ikev2 = activity.findViewById(R.id.raido_IKEv2);
        View group = activity.findViewById(R.id.VPNradiogroup);
        // Centre of the IKEv2 button in its parent's coordinates. A raw touch-down is sent to the
        // group rather than a click, because while connected the group asks first, so the button
        // must stay unchecked until confirmed.
        float x = (ikev2.getLeft() + ikev2.getRight()) / 2f;
        float y = (ikev2.getTop() + ikev2.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ProtocolDialog);
        assertTrue(confirm.isShowing());
        assertFalse(ikev2.isChecked());

        // Cleared so the reconnect's attempt is at index 0.
        ServerManager.connections.clear();
        confirm.findViewById(R.id.dialog_commit).performClick();
        assertTrue(ikev2.isChecked());
        waitUntil(() -> !ServerManager.connections.isEmpty() && ServerManager.state == VPN.VPNState.CONNECTED);
        assertEquals(Ikev2.Ikev2Protocol, ServerManager.connections.get(0).getType());
        assertEquals("500", ServerManager.connections.get(0).getPort());
    }

    @Test
    public void drawerOpensFromMenuAndItsItemsOpenTheirScreens() {
        start();
        startedActivities();
        // The menu starts the drawer's open animation, which drawFrames must drive to completion.
        activity.findViewById(R.id.menu).performClick();
        drawFrames();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // started() drains the queue each time, so every check sees only the intent from the item
        // just clicked.
        activity.findViewById(R.id.menu_account).performClick();
        assertTrue(started(AccountActivity.class));
        activity.findViewById(R.id.menu_about).performClick();
        assertTrue(started(AboutUsActivity.class));
        activity.findViewById(R.id.menu_policy).performClick();
        assertTrue(started(PrivacyPolicyActivity.class));
        activity.findViewById(R.id.menu_terms).performClick();
        assertTrue(started(TermsActivity.class));
    }

    @Test
    public void contactOpensAMailChooser() {
        start();
        startedActivities();
        activity.findViewById(R.id.menu_contact).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /** A main screen that is gone, as after a rotation, no longer follows the VPN. */
    @Test
    public void destroyedMainScreenStopsListening() {
        // The activity is paused, stopped and destroyed; destroying must remove it from both
        // static listener lists. The activity field stays null, so tearDown does nothing.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        gone.pause().stop().destroy();
        assertFalse(ServerManager.stateListeners.contains(gone.get()));
        assertFalse(ServerManager.trafficListeners.contains(gone.get()));
    }

    @Test
    public void shareSendsTheStoreLink() {
        start();
        startedActivities();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Only one intent may be queued, so the share click starts exactly one chooser.
        assertNull("one share screen", shadowOf(app).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Best Free Vpn app download now.\nhttps://play.google.com/store/apps/details?id=com.garvira.fastvpn",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updatePromptOpensWhenTheConfigSaysSoAndForcedHidesCancel() {
        start();
        assertFalse(started(UpdataActivity.class));

        // With show set and type 1, the prompt opens, its time is recorded under lastUpdate, and
        // the prompt's cancel button is hidden.
        config.getUpdateCfgs().setShow(true);
        config.getUpdateCfgs().setType(1);
        start();
        assertTrue(started(UpdataActivity.class));
        assertTrue(PrefsHolder.Holder.instance.prefs.getLong("lastUpdate", 0) > 0);

        // The prompt is built directly, since the test runner only queues the started intent and
        // does not launch the screen.
        UpdataActivity prompt = Robolectric.buildActivity(UpdataActivity.class).setup().get();
        assertEquals("Update", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        assertEquals("A new version is ready.", ((TextView) prompt.findViewById(R.id.content)).getText().toString().trim());
        assertEquals(View.GONE, prompt.findViewById(R.id.dialog_cancel).getVisibility());
        prompt.findViewById(R.id.dialog_commit).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertNotNull(store);
        // Commit opens the store page, whose data ends with the app's package id.
        assertTrue(store.getDataString().endsWith("id=com.garvira.fastvpn"));
    }
}
