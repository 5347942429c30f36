/*
 * Robolectric tests that run the OpenVPN and IKEv2 engines end to end against local endpoints.
 * ServiceHost creates the four services and delivers their binds and started intents. Its runUntil
 * loop drives the main looper until a condition holds. States and traffic reach the tests through
 * listeners on the static ServerManager, which setUp clears first. Two further tests drive
 * ServiceBindHolder and the IKEv2 engine directly, through coroutines launched on the main
 * dispatcher.
 */
package com.module.vpncore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.module.ikev2.Ikev2;
import com.module.ikev2.logic.CharonVpnService;
import com.module.ikev2.logic.VpnStateService;
import com.module.openvpn.OpenVpn;
import com.module.openvpn.VpnProfile;
import com.module.openvpn.core.OpenVPNService;
import com.module.openvpn.core.VpnStatus;
import com.module.vpncore.base.VPN;
import com.module.vpncore.util.ServiceBindHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.connection.VpnConnection;
import app.connection.VpnTask;
import app.purchase.AppConstants;
import credential.CredentialHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import server.ServerManager;
import vpnprofile.VpnProfileHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class VpnCoreTest {
    private Application app;
    private ServiceHost host;
    private VpnHelper helper;
    /**
     * A synchronized list; distinct() holds the same lock while it copies the states.
     */
    private final List<VPN.VPNState> states = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each entry holds up speed, down speed, up total and down total, in the listener's argument
     * order.
     */
    private final List<long[]> traffic = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null); // VPN consent given
        // The four services the engines bind to or start; ServiceHost answers their binds.
        host = new ServiceHost(app, VpnStatusService.class, OpenVPNService.class,
                VpnStateService.class, CharonVpnService.class);
        helper = new VpnHelper(app);
        // ServerManager is static, so its state and listeners are reset before this test's own
        // listeners are added.
        ServerManager.state = VPN.VPNState.NOT_CONNECTED;
        ServerManager.stateListeners.clear();
        ServerManager.trafficListeners.clear();
        ServerManager.registerStateListener(states::add);
        ServerManager.registerTrafficListener((upSpeed, downSpeed, upTotal, downTotal) ->
                traffic.add(new long[]{upSpeed, downSpeed, upTotal, downTotal}));
        // The profile and credentials the engines read when connecting.
        VpnProfileHolder.profile = new VpnProfile("test");
        CredentialHolder.username = "user";
        CredentialHolder.password = "pass";
        CredentialHolder.remoteId = "Fast VPN test CA";
    }

    /**
     * Wraps one connection named us-free-1, at the given host and port, in a task of the given
     * engine type.
     */
    private static VpnTask task(vpntype.VpnType type, String host, String port) {
        return new VpnTask(type, Collections.singletonList(new VpnConnection("us-free-1", host, port, true, 10)));
    }

    /**
     * Waits for either end state, so a failing run returns instead of timing out.
     */
    private void connect(VpnTask... tasks) throws InterruptedException {
        helper.autoConnect((Context) app, new ArrayList<>(Arrays.asList(tasks)));
        host.runUntil(() -> states.contains(VPN.VPNState.CONNECTED) || states.contains(VPN.VPNState.CONNECT_FAIL));
    }

    /**
     * Done once ServerManager's state is back to NOT_CONNECTED.
     */
    private void disconnect() throws InterruptedException {
        helper.disconnect();
        host.runUntil(() -> ServerManager.state == VPN.VPNState.NOT_CONNECTED);
    }

    /**
     * Joins the title and text of the status service's notification as "title | text".
     */
    private String notificationText() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(VpnStatusService.NOTIFICATION_ID);
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void openVpnTaskConnectsCountsTrafficAndDisconnects() throws Exception {
        // Cleared first because the message list is static.
        AppConstants.messages.clear();
        connect(task(OpenVpn.OpenVpnType, "localhost", "1194"));
        // distinct collapses repeated states, so exactly CONNECTING and then CONNECTED must have
        // been reported.
        assertEquals(Arrays.asList(VPN.VPNState.CONNECTING, VPN.VPNState.CONNECTED), distinct(states));
        // The engine's log reaches the connection log that LogActivity shows.
        assertTrue(AppConstants.messages.contains("CONNECTED localhost:1194"));

        // The engine's count: 2 kB in, 1 kB out since the tunnel came up.
        VpnStatus.updateByteCount(2048, 1024);
        // The first count after connect gives speed equal to total: 1024 bytes up and 2048 down,
        // in the order up speed, down speed, up total, down total.
        assertEquals(Arrays.asList(1024L, 2048L, 1024L, 2048L), Arrays.asList(box(traffic.get(traffic.size() - 1))));
        // The notification shows the same count in decimal units: 2048 bytes as 2.0 kB and 1024 as
        // 1.0 kB.
        assertEquals("Connected | ↓2.0 kB 8.2 kbit/s - ↑1.0 kB 4.1 kbit/s", notificationText());

        disconnect();
        List<VPN.VPNState> seen = distinct(states);
        // The third distinct state, right after CONNECTING and CONNECTED.
        assertEquals(VPN.VPNState.DISCONNECTING, seen.get(2));
        assertEquals(VPN.VPNState.NOT_CONNECTED, seen.get(seen.size() - 1));
        assertTrue(notificationText().endsWith("Not connected"));
    }

    @Test
    public void ikev2TaskConnectsCountsTrafficAndDisconnects() throws Exception {
        connect(task(Ikev2.Ikev2Protocol, "localhost", "500"));
        assertEquals(Arrays.asList(VPN.VPNState.CONNECTING, VPN.VPNState.CONNECTED), distinct(states));

        // Two seconds of looper time let the IKEv2 traffic monitor report at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("the traffic monitor reports", traffic.isEmpty());

        disconnect();
        assertEquals(VPN.VPNState.NOT_CONNECTED, ServerManager.state);
    }

    /** Each task is tried in turn; only the end of the run shows the failure. */
    @Test
    public void tasksThatAllFailEndInConnectFail() throws Exception {
        // Port 0 and an empty host make both tasks fail.
        connect(task(OpenVpn.OpenVpnType, "localhost", "0"), task(Ikev2.Ikev2Protocol, "", "500"));
        assertEquals(Arrays.asList(VPN.VPNState.CONNECTING, VPN.VPNState.CONNECT_FAIL), distinct(states));
        // One connection record per task tried, with the first marked failed.
        assertEquals(2, ServerManager.connections.size());
        assertFalse(ServerManager.connections.get(0).isSuccess());
        assertTrue(notificationText().endsWith("Connection failed"));
    }

    /** A suspending call of the VPN core, as Java hands it a continuation. */
    private interface Suspending {
        Object call(Continuation<? super Unit> continuation);
    }

    /** Runs the call on the main looper, as the VPN core's own scope does; the host's loop runs it. */
    private static Deferred<Unit> launch(Suspending body) {
        // Starts at once on the main dispatcher and passes the coroutine's continuation to the
        // call. The call advances only while ServiceHost.runUntil idles the looper.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> body.call(continuation));
    }

    /** A bind the system refuses fails instead of holding the lock; a reconnect after the service restarts resumes nobody twice. */
    @Test
    public void bindHolderFailsARefusedBindAndTakesAReconnect() throws Exception {
        // Maps each binder to itself.
        ServiceBindHolder<IBinder> holder = new ServiceBindHolder<>(app, binder -> binder, binder -> Unit.INSTANCE);
        // Makes bindService refuse this component.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, VpnStateService.class));
        Deferred<Unit> refused = launch(continuation -> holder.bind(new Intent(app, VpnStateService.class), continuation));
        host.runUntil(refused::isCompleted);
        // The refusal completes the bind with IllegalStateException rather than leaving it
        // waiting.
        assertTrue(refused.getCompletionExceptionOrNull() instanceof IllegalStateException);

        // The same holder binds again, which works only if the refused bind gave up the lock.
        Deferred<Unit> bound = launch(continuation -> holder.bind(new Intent(app, VpnStatusService.class), continuation));
        host.runUntil(bound::isCompleted);
        assertTrue(holder.isBound());
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        // Delivers a second onServiceConnected on the newest connection, as happens after the
        // service restarts.
        connections.get(connections.size() - 1).onServiceConnected(
                new ComponentName(app, VpnStatusService.class), holder.getBinder());
        assertTrue(holder.isBound());
    }

    /** stop while the IKEv2 tunnel is up waits until the engine is down, then returns. */
    @Test
    public void ikev2StopWhileConnectedReturnsOnceTheEngineIsDown() throws Exception {
        // Built directly, outside ServiceHost.
        VpnStatusService service = Robolectric.buildService(VpnStatusService.class).create().get();
        Ikev2 ikev2 = new Ikev2();
        Deferred<Unit> start = launch(continuation -> ikev2.start(service, continuation));
        host.runUntil(start::isCompleted);
        ikev2.setServerList(Collections.singletonList(new VpnConnection("us-free-1", "localhost", "500", true, 10)));
        // connect is not awaited; the loop runs until the engine reports that it is running.
        launch(ikev2::connect);
        host.runUntil(ikev2::isRunning);

        // Launched before disconnect, so stop is already waiting when the engine goes down.
        Deferred<Unit> stop = launch(ikev2::stop);
        launch(ikev2::disconnect);
        host.runUntil(stop::isCompleted);
        assertEquals(VPN.VPNState.NOT_CONNECTED, ServerManager.state);
    }

    /**
     * Collapses adjacent repeats only: [CONNECTING, CONNECTING, CONNECTED, CONNECTING] gives
     * [CONNECTING, CONNECTED, CONNECTING]. It locks the list because listeners may add to it
     * meanwhile.
     */
    private static List<VPN.VPNState> distinct(List<VPN.VPNState> list) {
        List<VPN.VPNState> out = new ArrayList<>();
        synchronized (list) {
            for (VPN.VPNState state : list) {
                if (out.isEmpty() || out.get(out.size() - 1) != state) {
                    out.add(state);
                }
            }
        }
        return out;
    }

    /**
     * Boxes the values so the array can be compared as a List<Long> with assertEquals.
     */
    private static Long[] box(long[] values) {
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }
}
