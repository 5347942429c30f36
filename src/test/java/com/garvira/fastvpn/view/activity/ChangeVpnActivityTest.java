/*
 * Tests of the server list screen, opened from the main screen's change button the way a user
 * opens it. setUp starts the API server from stubs/apiserver once per JVM and resets the
 * ServerList singleton and every static the screen reads. loadServers puts a ready, pinged list
 * straight into ServerList, and openFromMainScreen builds ChangeVpnActivity from the intent the
 * click started. The row helpers read whatever the RecyclerView has laid out. The tests cover the
 * tabs, the icons on each row, which server a tap picks, the confirm dialogs, and refreshes that
 * succeed, fail or come back empty.
 */
package com.garvira.fastvpn.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crypt.CryptUtils;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.google.android.material.tabs.TabLayout;
import com.module.vpncore.base.VPN;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import app.dialog.ConnectDialog;
import app.dialog.RefreshDialog;
import app.purchase.AppUtils;
import app.purchase.DrawerHelper;
import app.purchase.ServerList;
import app.ui.HttpClient;
import app.util.CodecUtils;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import server.ServerManager;
import ui.server.ServerListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeVpnActivityTest {
    /**
     * Static, so the server is started only once and kept for every later test.
     */
    private static ApiServer server;
    private final ServerList list = ServerList.InstanceHolder.instance;
    private Application app;
    private ActivityController<MainActivity> main;
    private ChangeVpnActivity change;

    /** The failure tests swap in a broken client; later tests get the app's own again. */
    @After
    public void restoreHttpClient() {
        // Clearing the client makes HttpClient build the app's own again, so a failing client does
        // not leak into the next test.
        HttpClient.client = null;
    }

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
        app = RuntimeEnvironment.getApplication();
        list.serverData = null;
        list.fastServer = null;
        list.listener = null;
        list.view = null;
        list.requesting = false;
        list.selectedGroup = null;
        list.selectedProGroup = null;
        ChangeVpnActivity.vpsBean = null;
        ServerListFragment.selectedServer = null;
        AppUtils.subscribed = false;
        HttpClient.client = null;
        ServerManager.state = VPN.VPNState.NOT_CONNECTED;
        // Sticky events from an earlier test would otherwise reach the screens built here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The country is the first two letters of the alias in upper case ("de-1" gives "DE"). The
     * generic type lets the same helper build premium beans.
     */
    private static <T extends VpsBean.ServersBean> T server(T s, String alias, String group, float ping, int osType) {
        s.setAlisa_name(alias);
        s.setCountry(alias.substring(0, 2).toUpperCase());
        s.setGroup_name(group);
        s.setHost("localhost");
        s.setOports("tcp:443,udp:1194");
        s.setTports("udp:500");
        s.setPing(ping);
        s.setOsType(osType);
        return s;
    }

    /** A pinged list as ServerList holds it after a fetch, its Fast Server picked. */
    private void loadServers(VpsBean.ServersBean... free) {
        VpsBean data = new VpsBean();
        data.setServers(new ArrayList<>(Arrays.asList(free)));
        data.setPro_servers(new ArrayList<>(Arrays.asList(
                server(new VpsBean.ProServersBean(), "jp-pro-1", "Japan", 50, 0))));
        list.serverData = data;
        list.pickFastestServer();
    }

    private void loadDefaultServers() {
        // Pings of 300 and 450 for the United States, 600 for Germany and 601 for France; Germany
        // and France sit on either side of the signal2/signal1 boundary, and us-1 (300) is the
        // Fast Server.
        loadServers(server(new VpsBean.ServersBean(), "us-1", "United States", 300, 0),
                server(new VpsBean.ServersBean(), "us-2", "United States", 450, 0),
                server(new VpsBean.ServersBean(), "de-1", "Germany", 600, 0),
                server(new VpsBean.ServersBean(), "fr-1", "France", 601, 0));
    }

    /** The main screen's change button opens the list, as a user does. */
    private void openFromMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.change).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeVpnActivity.class.getName(), started.getComponent().getClassName());
        // The main screen is paused, as it is behind the list; a test can resume it later to see
        // what it shows on return.
        main.pause();
        change = Robolectric.buildActivity(ChangeVpnActivity.class, started).setup().get();
        // Lets the fragments fill their lists before the helpers read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives only the rows the RecyclerView has attached, which is every row for the short lists
     * used here.
     */
    private static List<View> rows(ServerListFragment fragment) {
        RecyclerView view = fragment.requireView().findViewById(R.id.vpnlist);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(view.getChildAt(i));
        }
        return rows;
    }

    private static View row(ServerListFragment fragment, String group) {
        for (View row : rows(fragment)) {
            // A row is found by the text in its country field, which holds the group name.
            if (group.equals(((TextView) row.findViewById(R.id.country)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + group);
    }

    private static List<String> groups(ServerListFragment fragment) {
        List<String> groups = new ArrayList<>();
        for (View row : rows(fragment)) {
            groups.add(((TextView) row.findViewById(R.id.country)).getText().toString());
        }
        return groups;
    }

    private static int imageRes(View parent, int id) {
        // Robolectric's shadow records the resource id a drawable was made from, so icons can be
        // compared by id.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Free and premium tabs, one row per group with its flag and signal, and the Fast Server row. */
    @Test
    public void changeButtonShowsFreeAndPremiumGroupsWithFlagsSignalsAndTheFastServerRow() {
        loadDefaultServers();
        openFromMainScreen();

        TabLayout tabs = change.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Free", tabs.getTabAt(0).getText().toString());
        assertEquals("Premium", tabs.getTabAt(1).getText().toString());

        assertEquals(Arrays.asList("United States", "Germany", "France"), groups(change.freeServersFragment));
        assertEquals(Arrays.asList("Japan"), groups(change.proServersFragment));
        View germany = row(change.freeServersFragment, "Germany");
        // The row's flag is the same bitmap object that DrawerHelper returns for that group.
        assertSame(DrawerHelper.getFlagBitmap("Germany", change),
                ((BitmapDrawable) ((ImageView) germany.findViewById(R.id.flag)).getDrawable()).getBitmap());
        assertEquals(R.mipmap.signal3, imageRes(row(change.freeServersFragment, "United States"), R.id.signal));
        assertEquals(R.mipmap.signal2, imageRes(germany, R.id.signal));
        assertEquals(R.mipmap.signal1, imageRes(row(change.freeServersFragment, "France"), R.id.signal));
        // No group row is marked at first; only the Fast Server row shows the select icon.
        assertEquals(R.mipmap.normal, imageRes(germany, R.id.select));

        View fastRow = change.freeServersFragment.requireView().findViewById(R.id.fastServer);
        assertEquals(View.VISIBLE, fastRow.getVisibility());
        assertEquals(R.mipmap.select, imageRes(fastRow, R.id.select));
        // The premium tab hides the Fast Server row.
        assertEquals(View.GONE, change.proServersFragment.requireView().findViewById(R.id.fastServer).getVisibility());
    }

    /** A tapped free row picks that group's server, and the main screen shows it when it comes back. */
    @Test
    public void tappedRowIsPickedAndShownOnTheMainScreen() {
        loadDefaultServers();
        openFromMainScreen();

        // Germany holds only de-1, so tapping its row picks de-1 and closes the list.
        row(change.freeServersFragment, "Germany").performClick();
        assertTrue(change.isFinishing());
        assertEquals("de-1", ServerListFragment.selectedServer.getAlisa_name());
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Germany", main.get().countryName.getText().toString());
        assertSame(ServerListFragment.selectedServer, main.get().selectedServer);
        // On return the main screen shows the picked server's group and holds that same object,
        // now marked as used.
        assertTrue(ServerListFragment.selectedServer.isUsed());
    }

    @Test
    public void fastServerRowPicksTheFastServer() {
        loadDefaultServers();
        openFromMainScreen();

        change.freeServersFragment.requireView().findViewById(R.id.fastServer).performClick();
        assertTrue(change.isFinishing());
        assertEquals("Fast Server", ServerListFragment.selectedServer.getGroup_name());
        assertEquals("us-1", ServerListFragment.selectedServer.getAlisa_name());
    }

    @Test
    public void premiumRowSendsANonSubscriberToPayAndPicksNothing() {
        loadDefaultServers();
        openFromMainScreen();

        // setUp left the user unsubscribed, so a premium row opens PayActivity and the list stays
        // open.
        row(change.proServersFragment, "Japan").performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ServerListFragment.selectedServer);
        assertFalse(change.isFinishing());
    }

    /** A row whose ping timed out (1000) asks first: cancel keeps the screen, confirm picks the server. */
    @Test
    public void timedOutRowAsksBeforeItIsPicked() {
        // A ping of 1000 counts as timed out, so tapping Germany asks first.
        loadServers(server(new VpsBean.ServersBean(), "us-1", "United States", 80, 0),
                server(new VpsBean.ServersBean(), "de-1", "Germany", 1000, 0));
        openFromMainScreen();

        row(change.freeServersFragment, "Germany").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectDialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ServerListFragment.selectedServer);
        assertFalse(change.isFinishing());

        row(change.freeServersFragment, "Germany").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit).performClick();
        assertEquals("de-1", ServerListFragment.selectedServer.getAlisa_name());
        assertTrue(change.isFinishing());
    }

    /** A group's row: servers up to 1.2x the fastest one's ping, then the lowest osType; no server: "sorry". */
    @Test
    public void rowPicksAmongServersNearTheFastestPingTheLowestOsType() {
        // The fastest ping is 100, so the cut-off is 120: de-2 (100) and de-3 (110) qualify, while
        // de-4 (130) does not despite its osType of 0 and de-1 (1000) is far out. The lowest
        // osType among those left is de-3's 1.
        loadServers(server(new VpsBean.ServersBean(), "de-1", "Germany", 1000, 0),
                server(new VpsBean.ServersBean(), "de-2", "Germany", 100, 2),
                server(new VpsBean.ServersBean(), "de-3", "Germany", 110, 1),
                server(new VpsBean.ServersBean(), "de-4", "Germany", 130, 0));
        openFromMainScreen();

        // A group with no servers shows the "sorry" toast and leaves the screen open.
        change.pickServerInGroup(false, "Nowhere", 0);
        assertEquals(app.getString(R.string.sorry), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        row(change.freeServersFragment, "Germany").performClick();
        assertEquals("de-3", ServerListFragment.selectedServer.getAlisa_name());
        assertTrue(change.isFinishing());
    }

    /** With no current server, a marked entry handed to the list stays marked. */
    @Test
    public void addServersWithoutACurrentServerKeepsTheMarkedEntry() {
        loadDefaultServers();
        openFromMainScreen();
        // With no current server to compare against, nothing in the handed list is unmarked.
        MyApplication.instance.selectedServer = null;
        VpsBean.ServersBean marked = server(new VpsBean.ServersBean(), "it-1", "Italy", 100, 0);
        marked.setSelect(true);
        change.freeServersFragment.addServers(Collections.singletonList(marked));
        assertTrue(marked.isSelect());
        assertTrue(change.freeServersFragment.serverList.contains(marked));
    }

    /** Refresh refetches from the server and keeps the selected group; connected, it asks first. */
    @Test
    public void refreshRefetchesKeepingTheSelectedGroupAndAsksFirstWhenConnected() throws Exception {
        loadDefaultServers();
        openFromMainScreen();
        // Marks the second group, Germany, so the test can check that the mark survives the
        // refetch.
        list.serverData.getServersGroup().get(1).setSelect(true);
        View refresh = change.findViewById(R.id.refresh);

        refresh.performClick();
        // Disabled at once while the fetch runs; enabled again once the API server's two servers
        // are pinged.
        assertFalse(refresh.isEnabled());
        waitFor(() -> list.serverData.getServers().size() == 2 && list.serverData.isPingFinish() && refresh.isEnabled());
        assertEquals(Arrays.asList("United States", "Germany"), groups(change.freeServersFragment));
        assertEquals(R.mipmap.select, imageRes(row(change.freeServersFragment, "Germany"), R.id.select));

        // While connected, a refresh only shows RefreshDialog: the button stays enabled and no
        // request starts.
        ServerManager.state = VPN.VPNState.CONNECTED;
        refresh.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RefreshDialog);
        assertTrue(refresh.isEnabled());
        assertFalse(list.requesting);
    }

    /** A failed or empty answer keeps the list, stops the spinner and lets the next refresh through. */
    @Test
    public void failedRefreshKeepsTheListAndStopsTheSpinner() throws Exception {
        loadDefaultServers();
        openFromMainScreen();
        VpsBean before = list.serverData;
        View refresh = change.findViewById(R.id.refresh);

        // Every call fails with an IOException, so the refresh has to end without touching the
        // list.
        HttpClient.client = new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("no route");
        }).build();
        refresh.performClick();
        waitFor(refresh::isEnabled);
        assertFalse(list.requesting);
        assertSame(before, list.serverData);

        // The request goes through, but its body is replaced with an encoded, encrypted answer
        // holding empty server lists, which has to be treated like a failure.
        HttpClient.client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request())
                .newBuilder().body(ResponseBody.create(null, CodecUtils.encode(
                        CryptUtils.encryptAESData("{\"servers\":[],\"pro_servers\":[]}".getBytes()))))
                .build()).build();
        refresh.performClick();
        // Disabled right after the click, which shows the request started even though the previous
        // one failed.
        assertFalse(refresh.isEnabled());
        waitFor(refresh::isEnabled);
        assertSame(before, list.serverData);
        assertEquals(Arrays.asList("United States", "Germany", "France"), groups(change.freeServersFragment));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 s; a last idle runs whatever the final round posted
        // before the check.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
