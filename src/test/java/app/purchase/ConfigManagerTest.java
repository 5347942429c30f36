/*
 * Checks the rules refreshConfig applies by giving it one config at a time. The apply helper
 * parses a JSON fragment into a ConfigBean, makes it the ConfigManager singleton's config and runs
 * refreshConfig(false). Each test then reads the results from the "data" SharedPreferences, from
 * the returned bean, or from the static SubscibeActivity.shouldRefresh. Within a test, prefs carry
 * over from one apply call to the next, so tests set timestamps such as "lastUpdate" first to
 * choose the case.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.garvira.fastvpn.StartTest;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.view.activity.SubscibeActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules ConfigManager.refreshConfig applies to each config (at start and from Work1). */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms; the long factor makes the product a long, so it can be
     * added to currentTimeMillis without overflow.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private SharedPreferences prefs;

    @BeforeClass
    public static void startApiServer() throws IOException {
        StartTest.startApiServer();
    }

    @Before
    public void setUp() {
        // The assertions read refreshConfig's results from this "data" file, so it must be the
        // file refreshConfig writes to.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
        // The flag is static and outlives a test, so a true left by one test would decide the next
        // test's assertFalse.
        SubscibeActivity.shouldRefresh = false;
    }

    /**
     * The fragment is followed by a comma, so fields must be one or more JSON members; an empty
     * string would give invalid JSON. It returns the same bean that refreshConfig worked on, so
     * tests can read flags it set, such as isShow.
     */
    private ConfigBean apply(String fields) {
        ConfigBean config = JSON.parseObject("{" + fields + ",\"adCfgs\":[{\"adPlaceID\":\"start\","
                + "\"adStatus\":true,\"adSources\":[]}]}", ConfigBean.class);
        ConfigManager.Holder.instance.config = config;
        ConfigManager.Holder.instance.refreshConfig(false);
        return config;
    }

    @Test
    public void startLimitOutside3To10BecomesSixAndIntervalSetsResetTime() {
        // Pairs of {given, expected}: 2 and 11 lie outside 3..10 and become 6, while the bounds 3
        // and 10 are kept.
        int[][] limits = {{2, 6}, {3, 3}, {10, 10}, {11, 6}};
        for (int[] limit : limits) {
            apply("\"startLimit\":" + limit[0] + ",\"interval\":30");
            assertEquals("startLimit " + limit[0], limit[1], prefs.getInt("limit", 0));
        }
        assertEquals(30L, prefs.getLong("resetConfigTime", 0));
        // An interval of 0 leaves the stored 30 in place instead of storing 0.
        apply("\"startLimit\":5,\"interval\":0");
        assertEquals("interval 0 keeps the period", 30L, prefs.getLong("resetConfigTime", 0));
    }

    @Test
    public void updatePromptForcedAlwaysOptionalOncePerDayOnlyForNewerVersions() {
        long now = System.currentTimeMillis();
        // One hour ago is inside the one-day window, so an optional prompt must stay hidden.
        prefs.edit().putLong("lastUpdate", now - 3600_000L).commit();
        assertTrue("forced", apply("\"updateCfgs\":{\"ver\":2,\"type\":1}").getUpdateCfgs().isShow());
        assertFalse("asked an hour ago", apply("\"updateCfgs\":{\"ver\":2,\"type\":0}").getUpdateCfgs().isShow());
        // The message treats ver 1 as the installed version, so even a forced prompt needs a
        // higher ver.
        assertFalse("same version", apply("\"updateCfgs\":{\"ver\":1,\"type\":1}").getUpdateCfgs().isShow());

        // One day plus one second ago, just past the window.
        prefs.edit().putLong("lastUpdate", now - DAY - 1000).commit();
        assertTrue("asked a day ago", apply("\"updateCfgs\":{\"ver\":2,\"type\":0}").getUpdateCfgs().isShow());
        prefs.edit().remove("lastUpdate").commit();
        assertTrue("never asked", apply("\"updateCfgs\":{\"ver\":2,\"type\":0}").getUpdateCfgs().isShow());
    }

    @Test
    public void subscribeOfferReturnsAfterSubsIntervalDaysUnlessAnUpdateIsShown() {
        long now = System.currentTimeMillis();
        prefs.edit().putLong("lastSubsInterval", now - DAY / 2).commit();
        // ver 0 is not newer, so no update prompt competes with the subscribe offer.
        apply("\"subsInterval\":1,\"updateCfgs\":{\"ver\":0}");
        assertFalse("offered half a day ago", SubscibeActivity.shouldRefresh);

        prefs.edit().putLong("lastSubsInterval", now - DAY - 1000).commit();
        apply("\"subsInterval\":1,\"updateCfgs\":{\"ver\":2,\"type\":1}");
        assertFalse("an update prompt comes first", SubscibeActivity.shouldRefresh);
        // Expects true, so the offer held back by the update prompt above must not have moved
        // "lastSubsInterval" into the window.
        apply("\"subsInterval\":1,\"updateCfgs\":{\"ver\":0}");
        assertTrue("offered a day ago", SubscibeActivity.shouldRefresh);
    }
}
