/*
 * Tests of BillingHelp.initBillingClient against the BillingClient used in tests, whose owned
 * purchases come from the static testPurchases list. setUp resets the singleton to the values a
 * fresh process has, empties that list and leaves the user unsubscribed with ads on. Each test
 * then checks the prices, trial days and discount that the client loads, and what a restored
 * purchase does to the subscribed flag, the ads and the EndVipTime pref.
 */
package com.garvira.fastvpn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import app.ads.AdManager;
import app.purchase.AppUtils;
import app.purchase.PrefsHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At start the billing client loads the plan prices and restores an owned subscription. */
@RunWith(RobolectricTestRunner.class)
public class BillingHelpTest {
    /**
     * A fixed purchase time, so that each expected end can be computed with plusYears, plusMonths
     * or plusDays in the same zone.
     */
    private static final ZonedDateTime BOUGHT = ZonedDateTime.of(2026, 1, 15, 12, 0, 0, 0, ZoneId.systemDefault());

    private Application app;
    private BillingHelp billing;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        billing = BillingHelp.InstanceHolder.instance;
        resetBilling(billing);
        BillingClient.testPurchases.clear();
        AppUtils.subscribed = false;
        AdManager.INSTANCE.setAdsDisabled(false);
    }

    /** The state of a fresh process, before MyApplication connects billing. */
    public static void resetBilling(BillingHelp billing) {
        billing.billingClient = null;
        billing.listener = null;
        billing.billingReady = false;
        billing.queryInProgress = false;
        // The defaults (79.99, 11.99, trial days of "0", a discount of 44) differ from what the
        // client loads (59.99, 9.99, "3", 50), so the first test proves the load replaced them.
        billing.yearlyPrice = "US$79.99";
        billing.monthlyPrice = "US$11.99";
        billing.yearTrialDays = "0";
        billing.monthTrialDays = "0";
        billing.discountPercent = 44;
        billing.productId = null;
        billing.orderId = null;
        billing.purchaseToken = null;
    }

    private static Purchase owned(String sku) {
        // Each purchase has its own token, "token-" followed by its SKU, which the yearly test
        // finds again in purchaseToken.
        return new Purchase(sku, "token-" + sku, BOUGHT.toInstant().toEpochMilli(), 1, true);
    }

    private long endVipTime() {
        return PrefsHolder.Holder.instance.prefs.getLong("EndVipTime", 0L);
    }

    @Test
    public void startLoadsPricesTrialDaysAndSavingAndLeavesAFreeUserFree() {
        billing.initBillingClient(app);

        assertTrue(billing.billingReady);
        assertEquals("US$59.99", billing.getPrice(true));
        assertEquals("US$9.99", billing.getPrice(false));
        assertEquals("3", billing.getTrialDays(true));
        assertEquals("3", billing.getTrialDays(false));
        assertEquals(50, billing.discountPercent);
        assertFalse(AppUtils.subscribed);
        assertFalse(AdManager.INSTANCE.getAdsDisabled());
        assertEquals(0L, endVipTime());
    }

    @Test
    public void startRestoresAnOwnedYearlySubscription() {
        BillingClient.testPurchases.add(owned("year_subscription"));

        billing.initBillingClient(app);

        assertTrue(AppUtils.subscribed);
        assertTrue(AdManager.INSTANCE.getAdsDisabled());
        assertEquals("token-year_subscription", billing.purchaseToken);
        // A yearly plan ends one calendar year after it was bought.
        assertEquals(BOUGHT.plusYears(1).toInstant().toEpochMilli(), endVipTime());
    }

    @Test
    public void eachRestoredPlanEndsAfterItsOwnPeriod() {
        billing.initBillingClient(app);

        BillingClient.testPurchases.add(owned("monthlypayment_super"));
        // The single purchase is swapped in place and the connection run again; a monthly plan
        // ends one month on, and both three-day plans end three days on, whether yearly or
        // monthly.
        billing.startConnection();
        assertEquals(BOUGHT.plusMonths(1).toInstant().toEpochMilli(), endVipTime());

        BillingClient.testPurchases.set(0, owned("3daysfree_yearlypay"));
        billing.startConnection();
        assertEquals(BOUGHT.plusDays(3).toInstant().toEpochMilli(), endVipTime());

        BillingClient.testPurchases.set(0, owned("3daysfree_monthlypay"));
        billing.startConnection();
        assertEquals(BOUGHT.plusDays(3).toInstant().toEpochMilli(), endVipTime());
    }
}
