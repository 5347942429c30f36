/*
 * Robolectric tests of the ad manager singleton driving real app screens against a stub API server
 * started from stubs/apiserver. setUp waits for start-up config requests to drain, then clears
 * every piece of AdManager state and resets the click count and first-run flag, so each test
 * starts with no ads and no config. Each test sets places through configure, preloads, and runs
 * the main looper with idle. It then checks loadedAds, shownAds, placeIdle, callbacks or the
 * activities started.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.work.WorkManager;

import com.facebook.ads.NativeAdLayout;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.WelcomeActivity;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;
import com.garvira.fastvpn.view.activity.LocationActivity;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.model.ad.base.AdConfigBean;
import com.model.ad.base.BaseAd;
import com.model.ad.ui.NavActivity;
import com.module.vpncore.base.VPN;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import app.purchase.PrefsHolder;
import app.ui.HttpClient;
import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Static and null-checked, so the stub server is started once and then reused instead of being
     * started again.
     */
    private static ApiServer server;
    /**
     * The singleton itself, so every test shares it and setUp has to reset it.
     */
    private final AdManager ads = AdManager.INSTANCE;
    private Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Waits first, so a late start-up config response cannot refill the ad configs just
        // cleared.
        awaitStartupConfigRefresh();
        ads.getLoadedAds().clear();
        ads.getPlaceIdle().clear();
        ads.getCallbacks().clear();
        ads.getAdConfigs().clear();
        ads.getShownAds().clear();
        ads.setNextActivity(null);
        ads.setAdsDisabled(false);
        ads.setSuppressClose(false);
        ads.setPendingNativeAd(null);
        ads.setLimit(0);
        PrefStore.setAdOnclick(0);
        // commit rather than apply, so the flag is written before any screen reads it.
        PrefsHolder.Holder.instance.editor.putBoolean("isFirstRun", false).commit();
        MyApplication.instance.token = "test";
    }

    /** The app's periodic Work1 refreshes the config (and so the ad config) in the background at start. */
    private void awaitStartupConfigRefresh() throws Exception {
        // Cancels the periodic work and blocks until the cancel is done, so no new refresh starts
        // while waiting.
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        Dispatcher http = HttpClient.getClient().dispatcher();
        // Polls the OkHttp dispatcher every 20 ms until no call is running or queued, giving up
        // after 5 seconds without failing.
        long end = System.currentTimeMillis() + 5000;
        while (http.runningCallsCount() + http.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /**
     * typeAndUnit comes in pairs, format type then unit id, kept in order as the place's sources.
     * For example, ("fb_ban", "", "ban", "") gives two sources, both with an empty unit id.
     */
    private static AdConfigBean place(String id, boolean on, String... typeAndUnit) {
        List<AdConfigBean.AdSourcesBean> sources = new ArrayList<>();
        for (int i = 0; i < typeAndUnit.length; i += 2) {
            AdConfigBean.AdSourcesBean source = new AdConfigBean.AdSourcesBean();
            source.setAdFormatType(typeAndUnit[i]);
            source.setAdPlaceID(typeAndUnit[i + 1]);
            sources.add(source);
        }
        AdConfigBean config = new AdConfigBean();
        config.setAdPlaceID(id);
        config.setAdStatus(on);
        config.setAdSources(sources);
        return config;
    }

    private void configure(int clickLimit, AdConfigBean... places) {
        ads.setAdConfigs(Arrays.asList(places), clickLimit);
    }

    private static void idle() {
        // Runs the main-looper tasks due now; delayed ones stay queued until the clock is moved
        // with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted(Class<?> wanted) {
        Intent intent;
        // Consumes started intents in order and discards those for other screens, so a later call
        // will not see them again.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(wanted.getName())) {
                return intent;
            }
        }
        return null;
    }

    private Activity plainActivity() {
        // A bare, set-up Activity for showAd calls that need a host but no app screen.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // J2: the splash preloads, the start interstitial is shown when the animation ends, its close opens MainActivity.
    @Test
    public void splashShowsStartInterstitialThenOpensMain() {
        configure(0, place("start", true, "int", "admob-start"));

        // Setting up the splash starts its preload, which idle lets finish.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle();
        assertTrue(ads.getLoadedAds().containsKey("start"));
        assertFalse("onLoaded unregisters the splash", ads.getCallbacks().containsKey("start"));

        // Moves the looper clock 15 s ahead, so the splash animation ends and the ad's show and
        // close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        BaseAd shown = ads.getShownAds().get("start");
        assertNotNull("the start ad was shown", shown);
        assertTrue("and closed", shown.isClose());
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(splash.get().isFinishing());
        // The pending next screen has been used and cleared.
        assertNull(ads.getNextActivity());
    }

    // J4 -> J10: on CONNECTED the connect native opens NavActivity; its skip opens the details screen.
    @Test
    public void connectedShowsConnectNativeAndSkipOpensDetails() {
        configure(0, place("connect", true, "nav", "admob-connect"));
        // Preloaded before MainActivity exists, so the connect ad is ready when CONNECTED arrives.
        // Empty place arguments mean a general preload.
        ads.preloadAds(app, "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ads.getLoadedAds().containsKey("connect"));
        VpsBean.ServersBean server = new VpsBean.ServersBean();
        server.setGroup_name("United States");
        main.selectedServer = server;
        // Fed straight to the screen's listener; no VPN is started.
        main.onStateChanged(VPN.VPNState.CONNECTED);
        idle();

        Intent nav = nextStarted(NavActivity.class);
        assertNotNull(nav);
        assertEquals("connect", nav.getStringExtra("place"));
        // The started intent is replayed into a real NavActivity, so its ad container and skip
        // button exist.
        ActivityController<NavActivity> navScreen = Robolectric.buildActivity(NavActivity.class, nav).setup();
        ViewGroup container = navScreen.get().findViewById(R.id.adView);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);

        navScreen.get().findViewById(R.id.skip).performClick();

        assertNotNull(nextStarted(VPNDetailsActivity.class));
        assertTrue(navScreen.get().isFinishing());
    }

    // J6: leaving the server list without a pick shows the extra interstitial (Meta).
    @Test
    public void leavingServerListShowsExtraAd() {
        configure(0, place("extra", true, "fb_int", "fb-extra"));
        ads.preloadAds(app, "", "");
        idle();
        ActivityController<ChangeVpnActivity> list = Robolectric.buildActivity(ChangeVpnActivity.class).setup();

        // A back press and a lifecycle run to destroy, with no server picked, is the exit that
        // must show the extra ad.
        list.get().findViewById(R.id.back).performClick();
        list.pause().stop().destroy();
        idle();

        BaseAd shown = ads.getShownAds().get("extra");
        assertNotNull(shown);
        assertTrue(shown.isClose());
    }

    // J10: the details screen waits for the report ad and puts the Meta native into its slot when it loads.
    @Test
    public void detailsScreenFillsReportSlotWhenAdLoads() {
        configure(0, place("report", true, "fb_nav", "fb-report"));

        // No preload here: the screen asks for the report ad itself, and idle lets it load and
        // reach the screen through its callback.
        VPNDetailsActivity details = Robolectric.buildActivity(VPNDetailsActivity.class).setup().get();
        idle();

        assertEquals(1, details.adContainer.getChildCount());
        assertTrue(details.adContainer.getChildAt(0) instanceof NativeAdLayout);
        // The callback registered for the slot is removed once it has fired.
        assertFalse(ads.getCallbacks().containsKey("report"));
    }

    // J12: the location screen shows a ready report ad (AdMob native) at once.
    @Test
    public void locationScreenShowsReadyReportAd() {
        configure(0, place("report", true, "nav", "admob-report"));
        ads.preloadAds(app, "", "");
        idle();

        // No idle after setup, so the ad must be placed during creation from what is already
        // loaded.
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();

        assertEquals(1, location.adContainer.getChildCount());
        assertTrue(location.adContainer.getChildAt(0) instanceof NativeAdView);
    }

    // J26 home: the main screen preloads and puts the home banner into view_AD once it loads,
    // not when another place's ad loads first.
    @Test
    public void mainScreenShowsHomeBanner() {
        configure(0, place("start", true, "int", "admob-start"), place("home", true, "ban", "admob-home"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        ViewGroup slot = main.findViewById(R.id.view_AD);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertFalse("a banner stays on resume", ads.needsReload("home"));
    }

    @Test
    public void failedSourceFallsBackToNextAndPlaceTurnsIdleWhenAllFail() {
        // start lists an int with an empty unit, "xx", then fb_int, and only fb_int must load.
        // Both of home's sources have empty units, so nothing loads there.
        configure(0,
                place("start", true, "int", "", "xx", "unknown", "fb_int", "fb-start"),
                place("home", true, "fb_ban", "", "ban", ""));

        ads.preloadAds(app, "", "");
        idle();

        assertEquals("fb_int", ads.getLoadedAds().get("start").getFormatType());
        assertFalse(ads.getLoadedAds().containsKey("home"));
        // With every source failed, home is idle (TRUE) again, as a new place is.
        assertEquals(Boolean.TRUE, ads.getPlaceIdle().get("home"));
    }

    @Test
    public void nativeSourcesAreSkippedOnceClickLimitIsReached() {
        configure(2,
                place("connect", true, "nav", "admob-connect", "int", "admob-int"),
                place("report", true, "fb_nav", "fb-report", "fb_ban", "fb-ban"));
        // Limit 2 with a stored count of 2 passes over the native sources (nav, fb_nav) for the
        // next source of each place. With the count at 1, the natives load again.
        PrefStore.setAdOnclick(2);

        ads.preloadAds(app, "", "");
        idle();

        assertEquals("int", ads.getLoadedAds().get("connect").getFormatType());
        assertEquals("fb_ban", ads.getLoadedAds().get("report").getFormatType());

        // Cleared so the second preload loads afresh instead of keeping the first results.
        ads.getLoadedAds().clear();
        PrefStore.setAdOnclick(1);
        ads.preloadAds(app, "", "");
        idle();

        assertEquals("nav", ads.getLoadedAds().get("connect").getFormatType());
        assertEquals("fb_nav", ads.getLoadedAds().get("report").getFormatType());
    }

    @Test
    public void expiredAdIsDroppedReloadedAndTheFlowMovesOn() {
        configure(0, place("connect", true, "int", "admob-connect"));
        ads.preloadAds(app, "", "");
        idle();
        BaseAd stale = ads.getLoadedAds().get("connect");
        // Makes the ad look 51 minutes old, enough for showAd to drop it as expired.
        stale.setLoadTime(System.currentTimeMillis() - 51 * 60 * 1000L);
        ads.setNextActivity(VPNDetailsActivity.class);

        // The stale ad is not shown; the flow goes straight to nextActivity and starts a new load,
        // which the later idle completes.
        ads.showAd(plainActivity(), "connect", true, null);

        assertNull(ads.getShownAds().get("connect"));
        assertNotNull(nextStarted(VPNDetailsActivity.class));
        idle();
        BaseAd fresh = ads.getLoadedAds().get("connect");
        assertNotNull(fresh);
        // Identity check: a new ad object, not the stale one.
        assertFalse(fresh == stale);
    }

    @Test
    public void subscribedUserGetsNoAdsButStillMovesOn() {
        configure(0, place("start", true, "int", "admob-start"), place("home", true, "ban", "admob-home"));
        // Stands for a subscribed user: neither preloading nor showing may put anything in the ad
        // state.
        ads.setAdsDisabled(true);

        ads.preloadAds(app, "", "");
        idle();
        assertTrue(ads.getLoadedAds().isEmpty());

        ads.setNextActivity(VPNDetailsActivity.class);
        // "connect" has no config here, yet the flow still has to open nextActivity.
        ads.showAd(plainActivity(), "connect", true, null);
        idle();
        assertNotNull(nextStarted(VPNDetailsActivity.class));
        assertTrue(ads.getLoadedAds().isEmpty());
    }

    @Test
    public void fullScreenPlacesSharePoolButSwitchedOffPlaceShowsNothing() {
        // extra is switched off (status false) while start is on; both are full-screen "int"
        // places.
        configure(0, place("start", true, "int", "admob-start"), place("extra", false, "int", "admob-extra"));
        ads.preloadAds(app, "", "");
        idle();
        assertFalse("a switched-off place is not loaded", ads.getLoadedAds().containsKey("extra"));

        // Showing the switched-off place does nothing and leaves start's ad in the pool.
        ads.showAd(plainActivity(), "extra", true, null);
        assertNull(ads.getShownAds().get("extra"));
        assertTrue(ads.getLoadedAds().containsKey("start"));

        ads.setNextActivity(VPNDetailsActivity.class);
        // connect has no config of its own, yet the ad shown is start's, taken from the shared
        // full-screen pool.
        ads.showAd(plainActivity(), "connect", true, null);
        idle();
        assertEquals("start", ads.getShownAds().get("connect").getPlace());
        assertNotNull(nextStarted(VPNDetailsActivity.class));
    }

    @Test
    public void callbacksFireOnceForTheirPlace() {
        configure(0, place("start", true, "int", "admob-start"), place("report", true, "fb_nav", "fb-report"));
        int[] start = {0};
        int[] report = {0};
        // start gets a second callback that adds 100; a final count of 1 shows only the first
        // fires, and only once.
        ads.registerCallback("start", () -> start[0]++);
        ads.registerCallback("start", () -> start[0] += 100);
        ads.registerCallback("report", () -> report[0]++);

        ads.preloadAds(app, "", "");
        idle();
        assertEquals("a general preload signals only start", 1, start[0]);
        assertEquals(0, report[0]);

        // No idle after this call: the report callback must fire at once because the general
        // preload already loaded that place.
        ads.preloadAds(app, "report", "report");
        assertTrue("an already loaded place answers at once", report[0] > 0);
    }

    @Test
    public void configUpdateKeepsPlacesButAddsNewOnes() {
        configure(0, place("start", true, "int", "admob-start"));
        // Marks start as busy (FALSE) so the update can show the flag is kept rather than reset.
        ads.getPlaceIdle().put("start", false);

        // An empty list still takes the new limit but keeps the existing place.
        ads.setAdConfigs(Collections.emptyList(), 5);
        assertEquals(5, ads.getLimit());
        assertEquals(1, ads.getAdConfigs().size());

        configure(5, place("start", true, "int", "admob-start"), place("home", true, "ban", "admob-home"));
        // start keeps its FALSE, while the new home place starts idle (TRUE).
        assertEquals(Boolean.FALSE, ads.getPlaceIdle().get("start"));
        assertEquals(Boolean.TRUE, ads.getPlaceIdle().get("home"));
    }

    @Test
    public void closeWhileSuppressedDoesNotNavigate() {
        configure(0, place("connect", true, "int", "admob-connect"));
        ads.preloadAds(app, "", "");
        idle();
        ads.setNextActivity(VPNDetailsActivity.class);
        // With close suppressed, the ad must neither open nextActivity nor be marked closed.
        ads.setSuppressClose(true);

        ads.showAd(plainActivity(), "connect", true, null);
        idle();

        assertNull(nextStarted(VPNDetailsActivity.class));
        assertFalse(ads.getShownAds().get("connect").isClose());
    }
}
