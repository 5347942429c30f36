/*
 * Robolectric tests of the ServerList singleton: fetching servers from the local ApiServer,
 * pinging each one with PingTask, uploading the pings, choosing the "Fast Server", and applying a
 * VPN cert according to its version. Because the singleton and the static holders outlive a test,
 * setUp puts every field the fetch touches back to empty before each one. The asynchronous tests
 * start a fetch, either with the connect tap or with fetchServers, then call runUntil to drive the
 * main looper while the network and ping threads finish. Uploads are checked through
 * server.reports, the JSONObjects the server received, which uploadedAliases filters.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.crypt.CryptUtils;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.activity.MainActivity;
import com.module.vpncore.base.VPN;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ui.HttpClient;
import certstore.CertStore;
import credential.CredentialHolder;
import ping.PingTask;
import server.ServerManager;
import vpnprofile.VpnProfileHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * Static so the server started by the first setUp serves every later test in the class.
     */
    private static ApiServer server;
    private final ServerList list = ServerList.InstanceHolder.instance;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
        // Fields from the previous test's fetch would otherwise count as already-fetched data or
        // an earlier pick.
        resetServerList();
        HttpClient.client = null;
        ServerManager.state = VPN.VPNState.NOT_CONNECTED;
        EventBus.getDefault().removeAllStickyEvents();
        CredentialHolder.username = null;
        VpnProfileHolder.profile = null;
        CertStore.certificates.clear();
        // Clearing prefs removes any stored "ver" and "cert", so the cert tests start from the
        // default ver of 1 with no stored cert.
        prefs = PrefsHolder.Holder.instance.prefs;
        prefs.edit().clear().commit();
    }

    private static void resetServerList() {
        ServerList list = ServerList.InstanceHolder.instance;
        list.serverData = null;
        list.fastServer = null;
        list.listener = null;
        list.view = null;
        list.requesting = false;
        list.selectedGroup = null;
        list.selectedProGroup = null;
    }

    /** Lets the main looper run while the fetch's network and ping threads work, for at most 10 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of a 100 ms sleep give about 10 s. The loop ends early once done holds, and
        // every round idles the looper so callbacks posted by worker threads run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle delivers anything posted during the final sleep before the check. If done
        // never held, the test fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Only reports from index fromReport onward are read, so uploads from earlier tests are
     * ignored. Every uploaded ping must be below PingTask.TIMEOUT_MS, so an upload holding a
     * timed-out server fails the assertion.
     */
    private Set<String> uploadedAliases(int fromReport) {
        Set<String> aliases = new HashSet<>();
        for (JSONObject report : server.reports.subList(fromReport, server.reports.size())) {
            if (report.containsKey("serversStatus")) {
                for (Object status : report.getJSONArray("serversStatus")) {
                    JSONObject entry = (JSONObject) status;
                    aliases.add(entry.getString("serverAlias"));
                    assertTrue(entry.getFloatValue("pingTime") < PingTask.TIMEOUT_MS);
                }
            }
        }
        return aliases;
    }

    /** The main screen's connect tap with no servers fetches, pings, picks the Fast Server and shows it. */
    @Test
    public void connectWithoutServersFetchesPingsPicksTheFastServerAndUploadsThePings() throws Exception {
        // The report count before the tap marks where this test's uploads begin.
        int reports = server.reports.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.connect).performClick();
        // Waits for three aliases, the two free servers plus the pro one, so pro servers are
        // pinged and uploaded as well.
        runUntil(() -> list.serverData != null && list.serverData.isPingFinish()
                && uploadedAliases(reports).size() == 3);

        assertEquals(2, list.serverData.getServers().size());
        for (VpsBean.ServersBean s : list.serverData.getServers()) {
            assertTrue(s.getPing() >= 0 && s.getPing() < PingTask.TIMEOUT_MS);
        }
        assertEquals(new HashSet<>(Arrays.asList("us-free-1", "de-free-1", "jp-pro-1")), uploadedAliases(reports));
        assertEquals("Fast Server", list.fastServer.getGroup_name());
        // The pick is one of the free servers and never jp-pro-1.
        assertTrue(Arrays.asList("us-free-1", "de-free-1").contains(list.fastServer.getAlisa_name()));
        assertNotNull(list.fastServer.getFlag());
        // The same object must be the list's pick, the activity's selection and the source of the
        // label, and the fetched VpsBean must be the sticky event.
        assertSame(list.fastServer, main.selectedServer);
        assertEquals("Fast Server", main.countryName.getText().toString());
        assertSame(list.serverData, EventBus.getDefault().getStickyEvent(VpsBean.class));
    }

    /**
     * alsoDone lets a test also wait for an effect beyond the ping round, such as credentials
     * being set.
     */
    private void fetchAndWait(BooleanSupplier alsoDone) throws InterruptedException {
        list.fetchServers(RuntimeEnvironment.getApplication());
        runUntil(() -> list.serverData != null && list.serverData.isPingFinish() && alsoDone.getAsBoolean());
    }

    /** A cert_ver newer than the stored "ver" (1 by default) fetches the cert from cert_url, keeps it and applies it. */
    @Test
    public void newerCertVersionIsFetchedStoredAndApplied() throws Exception {
        // After setUp the stored ver defaults to 1 and the server answers cert_ver 2, so the cert
        // is fetched.
        fetchAndWait(() -> CredentialHolder.username != null);

        assertEquals("fastvpn-user", CredentialHolder.username);
        assertEquals("fastvpn-pass", CredentialHolder.password);
        assertEquals("Fast VPN test CA", CredentialHolder.remoteId);
        assertNotNull(VpnProfileHolder.profile);
        assertEquals("CN=Fast VPN test CA", CertStore.certificates.get(0).getSubjectX500Principal().getName());
        assertEquals(2, prefs.getInt("ver", 1));
        // The cert is stored AES-encrypted and then Base64-encoded; decoding and decrypting it
        // gives back JSON that holds the username.
        assertTrue(new String(CryptUtils.decryptAESData(Base64.decode(prefs.getString("cert", ""), Base64.DEFAULT)))
                .contains("fastvpn-user"));
    }

    /** A cert_ver not newer than the stored one applies the stored cert, or the bundled one when none is stored. */
    @Test
    public void certVersionNotNewerAppliesTheStoredOrBundledCert() throws Exception {
        JSONObject cached = new JSONObject();
        cached.put("username", "cached-user");
        cached.put("ovpn", new String(Files.readAllBytes(new File("stubs/apiserver/cert.ovpn").toPath())));
        cached.put("strongswan", new String(Files.readAllBytes(new File("stubs/apiserver/cert.pem").toPath())));
        // Builds a stored cert the same way, JSON to AES to Base64, so the fetch can read it.
        String stored = Base64.encodeToString(CryptUtils.encryptAESData(cached.toJSONString().getBytes()), Base64.DEFAULT);
        // Stored ver 2 equals the server's cert_ver, so the stored cert is used and nothing is
        // fetched.
        prefs.edit().putInt("ver", 2).putString("cert", stored).commit();

        fetchAndWait(() -> CredentialHolder.username != null);
        assertEquals("cached-user", CredentialHolder.username);
        // An unchanged string shows the stored cert was not replaced.
        assertEquals(stored, prefs.getString("cert", ""));

        // Stored ver 3 is above the server's 2 and no cert is stored, so the bundled cert applies.
        // The ver stays 3 rather than dropping to 2, and no cert gets written.
        prefs.edit().putInt("ver", 3).remove("cert").commit();
        CredentialHolder.username = null;
        fetchAndWait(() -> CredentialHolder.username != null);
        assertEquals("fastvpn-user", CredentialHolder.username);
        assertEquals(3, prefs.getInt("ver", 1));
        assertFalse(prefs.contains("cert"));
    }

    /**
     * The group name starts as the country, so a pick renamed to "Fast Server" stands out. The
     * ping is set directly, so no PingTask runs.
     */
    private static VpsBean.ServersBean server(String alias, String country, float ping, int osType) {
        VpsBean.ServersBean s = new VpsBean.ServersBean();
        s.setAlisa_name(alias);
        s.setCountry(country);
        s.setGroup_name(country);
        s.setPing(ping);
        s.setOsType(osType);
        return s;
    }

    /** Fast Server: the configured region first (else all), pings up to 1.2x the lowest, then the lowest osType. */
    @Test
    public void fastServerComesFromTheRegionWithinTheBandAndWithTheLowestOsType() {
        List<VpsBean.ServersBean> chosen = new ArrayList<>();
        // The listener records each server that pickFastestServer hands out.
        list.listener = chosen::add;
        VpsBean data = new VpsBean();
        data.setServers(new ArrayList<>(Arrays.asList(
                server("jp-1", "JP", 20, 0),
                server("us-1", "US", 100, 2),
                server("us-2", "US", 116, 1),
                server("de-1", "DE", 110, 0),
                server("de-2", "DE", 121, 0))));
        data.setPro_servers(new ArrayList<>());
        list.serverData = data;

        // Region "US,DE" keeps us-1 100, us-2 116, de-1 110 and de-2 121, and drops jp-1 at 20.
        // The lowest ping is 100, so the band ends at 120 and de-2 (121) falls out. Of us-1
        // (osType 2), us-2 (1) and de-1 (0), de-1 has the lowest osType.
        ConfigManager.Holder.instance.getConfig().setRegion("US,DE");
        VpsBean.ServersBean fast = list.pickFastestServer();
        assertEquals("de-1", fast.getAlisa_name());
        assertEquals("Fast Server", fast.getGroup_name());
        // Index 3 is de-1, still grouped "DE", so the returned "Fast Server" is a separate object
        // and the list entry is not renamed.
        assertEquals("DE", data.getServers().get(3).getGroup_name());
        assertTrue(fast.isSelect());
        assertSame(fast, chosen.get(0));
        assertTrue(data.isPingFinish());

        fast.setSelect(false);
        // "CN" matches no server, so all of them count. The lowest ping is jp-1 at 20, with a band
        // up to 24, which only jp-1 meets.
        ConfigManager.Holder.instance.getConfig().setRegion("CN");
        assertEquals("jp-1", list.pickFastestServer().getAlisa_name());
        assertNotSame(fast, list.fastServer);
        assertFalse(list.fastServer.isSelect());
    }

    /** 1000 ms stands for a server that can't be reached or resolved. */
    @Test
    public void pingIsMeasuredOrTimesOutAt1000() {
        VpsBean.ServersBean loopback = server("lo", "US", -1, 0);
        loopback.setHost("127.0.0.1");
        // run() is called directly, so the ping happens on the test thread with no executor.
        new PingTask(loopback).run();
        assertTrue(loopback.getPing() >= 0 && loopback.getPing() < PingTask.TIMEOUT_MS);

        VpsBean.ServersBean unresolvable = server("bad", "US", -1, 0);
        // A bracketed string is neither a host name nor an address, so resolving it fails and the
        // ping is set to 1000.
        unresolvable.setHost("[not-an-address]");
        new PingTask(unresolvable).run();
        assertEquals(1000f, unresolvable.getPing(), 0);
    }
}
