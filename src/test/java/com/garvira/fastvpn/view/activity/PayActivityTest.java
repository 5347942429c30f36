/*
 * Robolectric tests that drive the pay screen through its views, using a scripted billing client
 * whose testPurchases queue decides what each purchase attempt returns. setUp puts every shared
 * singleton back to a known state: the billing helper, the subscription flag, the ad switch and
 * the configured plan. These are static and would otherwise carry over between tests. Each test
 * opens the screen, clicks radios or buttons, and idles the main looper where callbacks are
 * posted. It then checks labels, the subscription flag, the stored VIP end time and log lines.
 */
package com.garvira.fastvpn.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.utils.BillingHelpTest;

import java.io.File;
import java.io.IOException;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import apiserver.ApiServer;
import app.ads.AdManager;
import app.purchase.AppUtils;
import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The pay screen shows the plans and buys the chosen one through Play Billing. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    /**
     * Every queued purchase is stamped with this time, so expected VIP end times come from it
     * rather than from the clock: the monthly plan ends at BOUGHT.plusMonths(1) and the trial at
     * BOUGHT.plusDays(3).
     */
    private static final ZonedDateTime BOUGHT = ZonedDateTime.of(2026, 1, 15, 12, 0, 0, 0, ZoneId.systemDefault());
    /**
     * Static and started only when null, so the stub API server is launched once and reused by
     * later tests of this class.
     */
    private static ApiServer server;

    private Application app;
    private BillingHelp billing;

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
        app = RuntimeEnvironment.getApplication();
        billing = BillingHelp.InstanceHolder.instance;
        BillingHelpTest.resetBilling(billing);
        BillingClient.testPurchases.clear();
        AppUtils.subscribed = false;
        AdManager.INSTANCE.setAdsDisabled(false);
        ConfigManager.Holder.instance.getConfig().setSubscribePlan(0);
        billing.initBillingClient(app);
    }

    /**
     * The token is derived from the SKU and the time is always BOUGHT. In these tests state 1
     * completes a purchase and state 2 leaves the user free.
     */
    private static Purchase bought(String sku, int state) {
        return new Purchase(sku, "token-" + sku, BOUGHT.toInstant().toEpochMilli(), state, false);
    }

    private static ActivityController<PayActivity> open() {
        return Robolectric.buildActivity(PayActivity.class).setup();
    }

    private static String text(PayActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    private static boolean checked(PayActivity pay, int id) {
        return ((RadioButton) pay.findViewById(id)).isChecked();
    }

    /**
     * Reads 0 while no purchase has written an end time.
     */
    private long endVipTime() {
        return PrefsHolder.Holder.instance.prefs.getLong("EndVipTime", 0L);
    }

    /**
     * Matches by substring against every message logged under the tag so far.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void goPremiumOpensThePlansAndBuysTheMonthlyOne() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.toPayActivity(null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started).setup().get();
        // Seven indicator radios, one per banner page.
        assertEquals(7, ((RadioGroup) pay.findViewById(R.id.item_group)).getChildCount());
        assertEquals("12 Months: US$59.99", text(pay, R.id.pay_year_txt));
        assertEquals("1 Month: US$9.99", text(pay, R.id.pay_month_txt));
        // The monthly figure is the yearly price over twelve with the fraction cut, not rounded:
        // 59.99 / 12 = 4.9991…, shown as 4.99.
        assertEquals("Save  50%\nOnly 4.99/month", text(pay, R.id.pay_year));
        assertEquals("US$9.99/month", text(pay, R.id.pay_month));
        assertEquals("Start 3-day free trial", text(pay, R.id.pay_free));
        assertTrue(checked(pay, R.id.pay_year) && checked(pay, R.id.pay_year_txt));

        // Clicking the monthly radio moves the selection to both monthly views and clears both
        // yearly ones.
        pay.findViewById(R.id.pay_month).performClick();
        assertTrue(checked(pay, R.id.pay_month_txt));
        assertFalse(checked(pay, R.id.pay_year) || checked(pay, R.id.pay_year_txt));
        // Queued before the click so that the billing client hands back this completed monthly
        // purchase.
        BillingClient.testPurchases.add(bought("monthlypayment_super", 1));
        pay.findViewById(R.id.pay_btn).performClick();
        // The checks below rely on the posted purchase callbacks having run, so the looper is
        // idled first.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Subscription successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.subscribed);
        assertTrue(AdManager.INSTANCE.getAdsDisabled());
        // The end time is the purchase time plus one calendar month.
        assertEquals(BOUGHT.plusMonths(1).toInstant().toEpochMilli(), endVipTime());
        assertTrue(logged("AcknowledgeListener", "acknowledge: 0"));
        assertTrue(logged("FirebaseAnalytics", "status=success"));
    }

    @Test
    public void aSubscribedUserIsNotSentToThePlans() {
        AppUtils.subscribed = true;
        Robolectric.buildActivity(AccountActivity.class).setup().get().toPayActivity(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cancelledOrPendingPurchasesLeaveTheUserFree() {
        PayActivity pay = open().get();

        // Nothing is queued, so this attempt fails and is logged as a failure.
        pay.findViewById(R.id.pay_btn).performClick();
        assertTrue(logged("FirebaseAnalytics", "status=failure"));

        BillingClient.testPurchases.add(bought("year_subscription", 2));
        pay.findViewById(R.id.pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppUtils.subscribed);
        assertFalse(AdManager.INSTANCE.getAdsDisabled());
        // Neither attempt shows a toast, and no end time is stored.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0L, endVipTime());
    }

    @Test
    public void trialButtonBuysTheTrialOfThePlanTheConfigPreselects() {
        // Plan 1 makes the monthly pair the preselected one.
        ConfigManager.Holder.instance.getConfig().setSubscribePlan(1);
        PayActivity pay = open().get();
        assertTrue(checked(pay, R.id.pay_month) && checked(pay, R.id.pay_month_txt));
        assertFalse(checked(pay, R.id.pay_year));
        BillingClient.testPurchases.add(bought("3daysfree_monthlypay", 1));

        // With only the trial purchase queued, the plain buy button does not subscribe.
        pay.findViewById(R.id.pay_btn).performClick();
        assertFalse(AppUtils.subscribed);

        pay.findViewById(R.id.pay_free).performClick();
        assertTrue(AppUtils.subscribed);
        // The trial ends at the purchase time plus three days, matching the label's 3-day trial.
        assertEquals(BOUGHT.plusDays(3).toInstant().toEpochMilli(), endVipTime());
    }

    @Test
    public void trialButtonNamesTheTrialDaysOfThePlanChosenByEitherRadio() {
        // Set before opening, so the trial label is built from it when the screen is created.
        billing.yearTrialDays = "7";
        PayActivity pay = open().get();
        assertEquals("Start 7-day free trial", text(pay, R.id.pay_free));

        // The text radio switches the plan as well, 1 being monthly and 0 yearly, and the trial
        // label follows the plan.
        pay.findViewById(R.id.pay_month_txt).performClick();
        assertEquals(1, pay.subscribePlan);
        assertEquals("Start 3-day free trial", text(pay, R.id.pay_free));

        pay.findViewById(R.id.pay_year_txt).performClick();
        assertEquals(0, pay.subscribePlan);
        assertEquals("Start 7-day free trial", text(pay, R.id.pay_free));
    }

    @Test
    public void storePricesReachAScreenOpenedBeforeBillingWasReady() {
        // Resets again after setUp's init, so the screen opens before billing is ready; the labels
        // must still end up with the store prices.
        BillingHelpTest.resetBilling(billing);

        PayActivity pay = open().get();

        assertEquals("US$9.99/month", text(pay, R.id.pay_month));
        assertEquals("Save  50%\nOnly 4.99/month", text(pay, R.id.pay_year));
        assertEquals("Start 3-day free trial", text(pay, R.id.pay_free));
    }

    @Test
    public void yearlyPriceTextHandlesThousandsAndPricesWithoutDigits() {
        PayActivity pay = open().get();

        // Thousands separator: 1,199.99 / 12 = 99.999…, cut to 99.99.
        billing.yearlyPrice = "US$1,199.99";
        pay.updatePriceTexts();
        assertEquals("Save  50%\nOnly 99.99/month", text(pay, R.id.pay_year));
        assertEquals("12 Months: US$1,199.99", text(pay, R.id.pay_year_txt));

        // A price without digits yields no monthly figure, so the label falls back to the raw
        // price per year.
        billing.yearlyPrice = "Free";
        pay.updatePriceTexts();
        assertEquals("Save  50%\nFree/year", text(pay, R.id.pay_year));
    }

    @Test
    public void turningABannerMovesTheIndicatorAndTintsTheStatusBar() {
        ActivityController<PayActivity> controller = open();
        PayActivity pay = controller.get();
        RadioGroup indicators = pay.findViewById(R.id.item_group);
        assertTrue(((RadioButton) indicators.getChildAt(0)).isChecked());

        ((ViewPager2) pay.findViewById(R.id.pay_viewpager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Pause and resume run before the checks, so the indicator and the tint must hold across
        // them.
        controller.pause().resume();

        assertEquals(indicators.getChildAt(3).getId(), indicators.getCheckedRadioButtonId());
        assertEquals(app.getColor(R.color.pay_banner4), pay.getWindow().getStatusBarColor());
    }

    @Test
    public void closingFinishesTheScreenAndDetachesItFromBilling() {
        ActivityController<PayActivity> controller = open();
        PayActivity pay = controller.get();
        // The open screen is registered as the billing helper's listener; destroying it must clear
        // that reference.
        assertNotNull(billing.listener);

        pay.findViewById(R.id.pay_close).performClick();
        assertTrue(pay.isFinishing());
        controller.destroy();

        assertNull(billing.listener);
    }
}
