/*
 * Robolectric tests for the connection details screen. The screen reads the selected server, plus
 * the static VPN state and traffic from ServerManager. It takes the connect time from
 * AppUtils.lastCheckTime and keeps a visit counter in preferences. Each test sets these statics,
 * opens the screen, then pushes traffic or state changes and idles the main looper so the screen's
 * listeners run before the views are checked. setUp resets all of them because they outlive each
 * test.
 */
package com.garvira.fastvpn.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.module.vpncore.base.VPN;

import java.io.IOException;
import java.time.Duration;

import app.purchase.AppUtils;
import app.purchase.PrefsHolder;
import app.purchase.ServerList;
import server.ServerManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VPNDetailsActivityTest {
    private Application app;

    @BeforeClass
    public static void startApiServer() throws IOException {
        // Reuses the API server start of DetailScreensTest rather than starting one of its own.
        DetailScreensTest.startApiServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A plain field write notifies no listener; tests that need the screen to react call
        // ServerManager.setState instead.
        ServerManager.state = VPN.VPNState.CONNECTED;
        ServerManager.stateListeners.clear();
        ServerManager.trafficListeners.clear();
        ServerList.InstanceHolder.instance.selectedServer = null;
        // Connect time is now, so the timer starts at zero.
        AppUtils.lastCheckTime = SystemClock.elapsedRealtime();
        // Without EvaluateCount the rating prompt is shown.
        PrefsHolder.Holder.instance.editor.remove("EvaluateCount").commit();
    }

    private VPNDetailsActivity open() {
        ActivityController<VPNDetailsActivity> controller = Robolectric.buildActivity(VPNDetailsActivity.class).setup();
        // Idling lets work the screen posts during setup finish before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(VPNDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * star is 1-based: star 3 taps child index 2 of the star row.
     */
    private void tapStar(VPNDetailsActivity activity, int star) {
        ((ViewGroup) activity.findViewById(R.id.evaluate_star)).getChildAt(star - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The connected server, live speeds, then the session totals once the VPN drops. */
    @Test
    public void showsConnectedServerSpeedsAndTotals() {
        VpsBean.ServersBean server = new VpsBean.ServersBean();
        server.setGroup_name("Germany");
        Bitmap flag = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        server.setFlag(flag);
        ServerList.InstanceHolder.instance.selectedServer = server;

        VPNDetailsActivity activity = open();
        assertEquals("Germany", text(activity, R.id.country));
        assertSame(flag, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.flag)).getDrawable()).getBitmap());

        ServerManager.updateTraffic(3 * 1024 * 1024, 2048, 5120, 1024);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u21914.00KB/s", text(activity, R.id.uploadspeed));
        assertEquals("\u219320.00KB/s", text(activity, R.id.downloadspeed));

        // setState notifies the screen, which swaps the speeds for the session totals: 2048 bytes
        // show as 2KB with no decimals, and 3 × 1024 × 1024 bytes as 3.00MB.
        ServerManager.setState(VPN.VPNState.NOT_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u21912KB", text(activity, R.id.uploadspeed));
        assertEquals("\u21933.00MB", text(activity, R.id.downloadspeed));
    }

    /** The timer counts from the connect time, clamps a future one to now, and is left alone once the VPN dropped. */
    @Test
    public void timerFollowsConnectionTime() {
        // Moves the clock forward 70 s first, so that subtracting 65 s below still gives a
        // positive time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        AppUtils.lastCheckTime = SystemClock.elapsedRealtime() - 65_000;
        ActivityController<VPNDetailsActivity> controller = Robolectric.buildActivity(VPNDetailsActivity.class).setup();
        Chronometer timer = controller.get().findViewById(R.id.time);
        assertEquals(AppUtils.lastCheckTime, timer.getBase());
        // 65 s since connect shows as minutes and seconds, 01:05.
        assertEquals("01:05", timer.getText().toString());

        long connectedAt = AppUtils.lastCheckTime;
        ServerManager.setState(VPN.VPNState.NOT_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // After the drop, a newer connect time plus a resume must not move the timer's base.
        AppUtils.lastCheckTime = SystemClock.elapsedRealtime();
        controller.pause().resume();
        assertEquals(connectedAt, timer.getBase());

        // A direct write, so the next screen opens as connected without notifying any listener.
        ServerManager.state = VPN.VPNState.CONNECTED;
        // A connect time 60 s ahead is clamped, so the base is not later than now.
        AppUtils.lastCheckTime = SystemClock.elapsedRealtime() + 60_000;
        Chronometer future = open().findViewById(R.id.time);
        assertTrue(future.getBase() <= SystemClock.elapsedRealtime());
    }

    /** A low rating opens a feedback mail, a high one the store page; either way the prompt goes and is reset. */
    @Test
    public void ratingOpensFeedbackOrStore() {
        VPNDetailsActivity activity = open();
        View prompt = activity.findViewById(R.id.evaluate);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        // Three stars count as low and open a mail draft; the prompt hides and the counter
        // restarts at 0.
        tapStar(activity, 3);
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(0, PrefsHolder.Holder.instance.prefs.getInt("EvaluateCount", -1));

        // Four stars open the store page for this app's package, so the cut between feedback and
        // store lies between 3 and 4.
        tapStar(activity, 4);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    /** EvaluateCount: after a rating the prompt stays hidden and counts visits until it reaches 100 again. */
    @Test
    public void promptReturnsAfterHundredVisits() {
        // Starting at 99, one visit raises the count to 100 while the prompt stays hidden; the
        // next visit shows it again.
        PrefsHolder.Holder.instance.editor.putInt("EvaluateCount", 99).commit();
        VPNDetailsActivity hidden = open();
        assertEquals(View.GONE, hidden.findViewById(R.id.evaluate).getVisibility());
        assertEquals(100, PrefsHolder.Holder.instance.prefs.getInt("EvaluateCount", -1));

        VPNDetailsActivity shown = open();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.evaluate).getVisibility());
        // Showing the prompt starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Back closes the screen; once gone it no longer follows the traffic or the VPN's state. */
    @Test
    public void backClosesAndStopsListening() {
        ActivityController<VPNDetailsActivity> controller = Robolectric.buildActivity(VPNDetailsActivity.class).setup();
        controller.get().findViewById(R.id.back).performClick();
        assertTrue(controller.get().isFinishing());
        // Full teardown to destroy; afterwards the activity must be in neither listener list.
        controller.pause().stop().destroy();
        assertFalse(ServerManager.trafficListeners.contains(controller.get()));
        assertFalse(ServerManager.stateListeners.contains(controller.get()));
    }
}
