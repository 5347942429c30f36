/*
 * Robolectric tests of what happens when the app starts: the application binds its preferences,
 * loads the bundled ad config and enqueues the unique works Work1 and Work2; the splash opens the
 * main screen or, on a first run, the consent screen; accepting or declining consent; an IKEv2
 * attempt that loses the network; and analytics logging. The static singletons the app uses
 * survive from one test to the next, so setUp puts them back to a known state. The main looper is
 * driven by hand through shadowOf idle, idleFor and the poll helper. The work tests rely on the
 * test application, whose beforeTest waits for both startup works and their HTTP calls before each
 * test.
 */
package com.garvira.fastvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.garvira.fastvpn.view.activity.ChangeVpnActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.fragment.PrivacyFragment;
import com.module.ikev2.logic.CharonVpnService;
import com.module.ikev2.logic.VpnStateService;
import com.module.ikev2.Ikev2;
import com.module.openvpn.core.OpenVPNService;
import com.module.vpncore.ServiceHost;
import com.module.vpncore.VpnHelper;
import com.module.vpncore.VpnStatusService;
import com.module.vpncore.base.VPN;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ads.AdManager;
import app.connection.VpnConnection;
import app.connection.VpnTask;
import app.purchase.AnalyticsEvent;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import app.ui.ActivityStack;
import credential.CredentialHolder;
import server.ServerManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

/** App start: process start, splash, first-run consent, periodic work, network loss, analytics. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    /**
     * The "data" file that PrefsHolder writes to, as the first test proves by writing a probe
     * through the holder and reading it back here.
     */
    private SharedPreferences prefs;

    /** Starts the API server stand-in once per JVM, before any application (and its Work1) starts. */
    @BeforeClass
    public static void startApiServer() throws IOException {
        // Starts the server from stubs/apiserver only when no base address is in that system
        // property yet.
        if (System.getProperty(ApiServer.BASE_PROPERTY) == null) {
            ApiServer.start(new File("stubs/apiserver"));
        }
    }

    /** Runs the main looper until done holds (10 s at most); tells whether it did. */
    static boolean poll(BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline, since SystemClock under Robolectric moves only when the looper is
        // advanced.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Runs every main-looper task already due, such as callbacks that background HTTP
            // threads posted; the 10 ms sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * The same wait as poll, but a timeout fails the test instead of returning false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", poll(done));
    }

    /**
     * Statics outlive a test, so the splash counter, the activity stack, the country override and
     * every AdManager collection and flag are cleared first.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("data", Context.MODE_PRIVATE);
        WelcomeActivity.launchCount = 0;
        ActivityStack.stack = null;
        AppUtils.countryOverride = null;
        AdManager ads = AdManager.INSTANCE;
        ads.getLoadedAds().clear();
        ads.getShownAds().clear();
        ads.getCallbacks().clear();
        // Sets every known ad place back to idle (true) and keeps the map's keys.
        ads.getPlaceIdle().replaceAll((place, idle) -> true);
        ads.setNextActivity(null);
        ads.setAdsDisabled(false);
        ads.setSuppressClose(false);
    }

    /**
     * Each call removes one intent from Robolectric's queue of started activities, so a second
     * call sees the next one, or null once none are left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Compares class names, since the intent holds only a component name.
     */
    private static void assertStarts(Class<? extends Activity> expected, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void processStartBindsPrefsLoadsBundledConfigAndSchedulesWork() throws Exception {
        // The cast works only because the Robolectric application is TestMyApplication, a subclass
        // of MyApplication.
        MyApplication application = (MyApplication) app;
        assertEquals(application, MyApplication.instance);
        // A commit through the holder's editor that then shows up in the "data" file proves the
        // holder is bound to that file.
        PrefsHolder.Holder.instance.editor.putString("probe", "x").commit();
        assertEquals("x", prefs.getString("probe", null));

        ConfigManager configs = ConfigManager.Holder.instance;
        // Values from the bundled config: four ad configs with "start" first, a splash limit of 6
        // and a reset interval of 240, copied into the prefs.
        assertEquals(4, configs.getConfig().getAdCfgs().size());
        assertEquals("start", AdManager.INSTANCE.getAdConfigs().get(0).getAdPlaceID());
        assertEquals(6, prefs.getInt("limit", 0));
        assertEquals(240L, prefs.getLong("resetConfigTime", 0));
        assertTrue(configs.connectModes.stream().anyMatch(mode -> mode.getMode() == 1));

        WorkManager work = WorkManager.getInstance(app);
        for (String name : new String[]{"Work1", "Work2"}) {
            // Each name must hold exactly one work, and it must be unfinished, as periodic work
            // stays enqueued after it runs.
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, infos.size());
            assertFalse(name, infos.get(0).getState().isFinished());
        }
        assertTrue(application.vpnHelper instanceof VpnHelper);
        assertNotNull(MyApplication.analytics);
        // Any activity that is created and started has to reach the application's lifecycle
        // tracking, its list and its started count.
        Activity screen = Robolectric.buildActivity(PrivacyFragment.class).setup().get();
        assertTrue("activity tracking", application.activities.contains(screen));
        assertEquals(1, application.startedCount);
    }

    // A stored config wins over the bundled one, and its interval sets Work1's period.
    @Test
    public void storedConfigIsUsedAndItsIntervalSetsTheWorkPeriod() throws Exception {
        // The stored config's startLimit of 8 and interval of 30 differ from the bundled 6 and
        // 240, so the asserts below show which config won.
        prefs.edit().putString("defaultConfig", "{\"startLimit\":8,\"interval\":30,"
                + "\"adCfgs\":[{\"adPlaceID\":\"start\",\"adStatus\":true,\"adSources\":[]}]}").commit();
        // Without this the old value of 240 could stay, and the check of 30 below would prove
        // nothing.
        prefs.edit().remove("resetConfigTime").commit();
        // A plain MyApplication is attached by reflection to the same base context and created, as
        // a new process would be, so it reads the prefs written above.
        MyApplication restarted = new MyApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();

        assertEquals(8, ConfigManager.Holder.instance.getConfig().getStartLimit());
        assertEquals(8, prefs.getInt("limit", 0));
        assertEquals(30L, prefs.getLong("resetConfigTime", 0));
        WorkInfo work1 = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Work1").get().get(0);
        // The spec is read on another thread, since WorkManager's database refuses the main
        // thread; the interval is in milliseconds.
        long interval = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(work1.getId().toString()).intervalDuration).get();
        // An interval of 30 gives a period of 30 minutes, 1,800,000 ms, so the config's interval
        // is in minutes.
        assertEquals(Duration.ofMinutes(30).toMillis(), interval);
    }

    @Test
    public void splashFetchesCountryShowsStartAdAndOpensMain() throws Exception {
        // With the first run already marked done, the splash skips consent.
        prefs.edit().putBoolean("isFirstRun", false).commit();
        long begin = SystemClock.uptimeMillis();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertStarts(MainActivity.class, nextStarted());
        assertTrue(splash.get().isFinishing());
        assertTrue("the start ad was shown", AdManager.INSTANCE.getShownAds().containsKey("start"));
        long shown = SystemClock.uptimeMillis() - begin;
        // With no ad the splash would stay for the prefs limit of 6, so 6000 ms; a shorter time
        // shows that the shown start ad ended it.
        assertTrue("the loaded ad shortens the 6 s splash: " + shown, shown < 6000);
        // The country comes back from an HTTP call on another thread, so the looper is run until
        // the override is set.
        waitFor(() -> AppUtils.countryOverride != null);
        assertEquals("Germany", AppUtils.countryOverride);
    }

    // Without a start ad the splash runs "limit" seconds, then opens the main screen itself.
    @Test
    public void withoutAdSplashRunsLimitSecondsThenOpensMain() {
        // A limit of 4 with ads off should end the splash between 4000 and 4499 ms of uptime.
        prefs.edit().putBoolean("isFirstRun", false).putInt("limit", 4).commit();
        AdManager.INSTANCE.setAdsDisabled(true);
        long begin = SystemClock.uptimeMillis();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertStarts(MainActivity.class, nextStarted());
        assertTrue(splash.get().isFinishing());
        long shown = SystemClock.uptimeMillis() - begin;
        assertTrue("shown " + shown + " ms", shown >= 4000 && shown < 4500);
    }

    // The first run shows only the consent screen; declining closes it and keeps the gate.
    @Test
    public void firstRunOpensConsentAndDeclineClosesIt() {
        // With no isFirstRun stored, the splash sends the user to consent and finishes.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent consent = nextStarted();
        assertStarts(PrivacyFragment.class, consent);
        assertTrue(splash.get().isFinishing());
        // Ten seconds is past the splash limit of 6, so any timer the splash had left running
        // would have started a screen by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull("the splash went on", nextStarted());

        // The consent screen is built from the very intent that the splash sent.
        PrivacyFragment privacy = Robolectric.buildActivity(PrivacyFragment.class, consent).setup().get();
        privacy.findViewById(R.id.privacy_decline).performClick();
        assertTrue(privacy.isFinishing());
        assertNull(nextStarted());
        // Declining writes nothing, so the flag still reads as its default of true and the next
        // start asks again.
        assertTrue(prefs.getBoolean("isFirstRun", true));
    }

    /**
     * Drains the whole started-activity queue, so a later call starts from an empty queue.
     */
    private List<String> startedScreens() {
        List<String> screens = new ArrayList<>();
        for (Intent intent; (intent = nextStarted()) != null; ) {
            screens.add(intent.getComponent().getClassName());
        }
        return screens;
    }

    // The splash hands over once; the main screen shows the Fast Server that the start's
    // list fetch (Work2) picked, the list screen its rows, and neither start nor return sends the
    // user back to the splash.
    @Test
    public void splashHandsOverOnceToMainScreenWithTheFetchedServers() {
        prefs.edit().putBoolean("isFirstRun", false).commit();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = nextStarted();
        assertStarts(MainActivity.class, main);

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Ten seconds lets the main screen's delayed startup work run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A full trip to the background and back, as when the user returns to the app.
        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(startedScreens().contains(WelcomeActivity.class.getName()));
        assertEquals("Fast Server", ((TextView) screen.get().findViewById(R.id.country)).getText().toString());

        screen.get().findViewById(R.id.change).performClick();
        Intent list = nextStarted();
        assertStarts(ChangeVpnActivity.class, list);
        ChangeVpnActivity change = Robolectric.buildActivity(ChangeVpnActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = change.freeServersFragment.requireView().findViewById(R.id.vpnlist);
        // Two rows: the list the API server sent during the startup fetch.
        assertEquals(2, rows.getChildCount());
    }

    // A process that comes back straight into the main screen goes through the splash once.
    @Test
    public void mainScreenOfANewProcessGoesThroughTheSplashOnce() {
        prefs.edit().putBoolean("isFirstRun", false).commit();
        // A main screen opened without the splash's intent has to send the user to the splash.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(startedScreens().contains(WelcomeActivity.class.getName()));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = nextStarted();
        assertStarts(MainActivity.class, main);
        // Built from the splash's own intent, this main screen must not send the user back.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(startedScreens().contains(WelcomeActivity.class.getName()));
    }

    @Test
    public void agreeStoresConsentAndRestartsSplash() {
        PrivacyFragment privacy = Robolectric.buildActivity(PrivacyFragment.class).setup().get();
        // Agreeing stores the consent flag and starts the splash again, this time past the
        // first-run gate.
        privacy.findViewById(R.id.privacy_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.getBoolean("isFirstRun", true));
        assertStarts(WelcomeActivity.class, nextStarted());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void work1StoresAndAppliesTheRemoteConfig() {
        // Passes only because beforeTest waited for Work1 to fetch the config and store it.
        assertTrue(prefs.getString("defaultConfig", "").contains("\"adCfgs\""));
        assertTrue("refreshConfig(false) stamped the time", prefs.getLong("setConfigTime", 0) > 0);
    }

    private ServiceHost connectIkev2(List<VPN.VPNState> states) {
        // With a null prepare result, VpnService.prepare reports that permission is already
        // granted, so no consent dialog is needed.
        ShadowVpnService.setPrepareResult(null);
        ServiceHost host = new ServiceHost(app, VpnStatusService.class, OpenVPNService.class,
                VpnStateService.class, CharonVpnService.class);
        // State and listeners are static, so a listener that an earlier test registered would
        // otherwise still hear this test's changes.
        ServerManager.state = VPN.VPNState.NOT_CONNECTED;
        ServerManager.stateListeners.clear();
        // Every state change from now on is recorded, in order, in the caller's list.
        ServerManager.registerStateListener(states::add);
        CredentialHolder.username = "user";
        CredentialHolder.password = "pass";
        Robolectric.buildActivity(PrivacyFragment.class).setup();
        ((VpnHelper) MyApplication.instance.vpnHelper).autoConnect((Context) app, new ArrayList<>(Collections.singletonList(
                new VpnTask(Ikev2.Ikev2Protocol, Collections.singletonList(new VpnConnection("us-free-1", "localhost", "500", true, 10))))));
        return host;
    }

    /**
     * Clears the active network and sends the connectivity broadcast, so receivers see that no
     * network is left.
     */
    private void loseNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void losingNetworkWhileConnectingDisconnects() throws Exception {
        // Synchronized, so the listener's adds and the asserts' reads go through a single lock.
        List<VPN.VPNState> states = Collections.synchronizedList(new ArrayList<>());
        ServiceHost host = connectIkev2(states);
        // Waits until a start of CharonVpnService has been recorded, that is, until the attempt
        // has reached the IKEv2 service.
        host.runUntil(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(start -> CharonVpnService.class.getName().equals(start.getComponent().getClassName())));
        shadowOf(app).clearStartedServices();
        assertEquals(VPN.VPNState.CONNECTING, ServerManager.state);

        loseNetwork();
        // The attempt must end disconnected, passing through DISCONNECTING and never reaching
        // CONNECTED.
        host.runUntil(() -> ServerManager.state == VPN.VPNState.NOT_CONNECTED);
        assertTrue(states.toString(), states.contains(VPN.VPNState.DISCONNECTING));
        assertFalse(states.toString(), states.contains(VPN.VPNState.CONNECTED));
    }

    // Only a connection attempt is dropped; a connected VPN stays up.
    @Test
    public void losingNetworkWhileConnectedKeepsTheVpn() throws Exception {
        List<VPN.VPNState> states = Collections.synchronizedList(new ArrayList<>());
        ServiceHost host = connectIkev2(states);
        host.runUntil(() -> ServerManager.state == VPN.VPNState.CONNECTED);

        loseNetwork();
        // Delivers the broadcast; the check right after it must still see CONNECTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VPN.VPNState.CONNECTED, ServerManager.state);
        ((VpnHelper) MyApplication.instance.vpnHelper).disconnect();
        host.runUntil(() -> ServerManager.state == VPN.VPNState.NOT_CONNECTED);
    }

    @Test
    public void analyticsEventReachesFirebaseWithItsOwnParams() {
        // Clears the log, so only this test's two events are counted.
        ShadowLog.clear();
        AnalyticsEvent.Holder.instance.logEventWithParam("Homepage_Click_Menu", "place", "menu");
        AnalyticsEvent.Holder.instance.createEvent().logEvent("Device_info");

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged.add(item.msg);
        }
        assertEquals(2, logged.size());
        assertTrue(logged.get(0), logged.get(0).startsWith("Homepage_Click_Menu") && logged.get(0).contains("place=menu"));
        // The second event must not carry the first event's param, and the shared params map must
        // be empty once both are logged.
        assertFalse(logged.get(1), logged.get(1).contains("place"));
        assertTrue(AnalyticsEvent.Holder.instance.params.isEmpty());
    }
}
