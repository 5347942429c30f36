/*
 * Keeps one shared Google Play Billing client, loads subscription prices and records the active
 * subscription. initBillingClient builds the client once, with a PurchaseUpdateHandler as its
 * purchase listener, then calls queryPurchases. queryPurchases opens a connection; when setup
 * finishes it asks for details of four subscription SKUs and reads the current subscription
 * purchases. Those purchases go to handlePurchases, which marks the user subscribed, turns ads
 * off, keeps the token and SKU, and saves the plan through SubscriptionStore. queryInProgress
 * stops overlapping queries and is cleared only at the end of onBillingSetupFinished.
 */
package com.garvira.fastvpn.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.ads.AdManager;
import app.purchase.AppUtils;
import app.purchase.PurchaseUpdateHandler;
import app.purchase.SkuPriceLoader;
import store.SubscriptionStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.garvira.fastvpn.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingHelp {

    //单例模式
    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM creates the single instance the first time InstanceHolder is used,
         * so every caller shares one billingClient and one set of prices.
         */
        @SuppressLint("StaticFieldLeak")
        public static final BillingHelp instance = new BillingHelp();
    }

    /**
     * Null until initBillingClient runs; queryPurchases treats null as the signal to build it
     * first.
     */
    public BillingClient billingClient;

    //singleSubscribeItems
    public String yearlyPrice = "US$79.99";
    /**
     * Default display prices returned by getPrice(isYear).
     */
    public String monthlyPrice = "US$11.99";
    public enum BillingState {
        Subscription, UNSubscription
    }
    /**
     * productId and purchaseToken come from the first purchase passed to handlePurchases.
     */
    public String productId,orderId ,purchaseToken;

   public int discountPercent = 44;
    public BillingListener listener;
    public boolean billingReady = false;
    /**
     * Digit-only strings in the same form that parseTrialDays produces, returned by getTrialDays.
     */
    public String yearTrialDays = "3";
    public String monthTrialDays = "3";
    public boolean queryInProgress = false;

    public interface BillingListener {
    }


    /** Check active subscriptions after billing connection. */
    public void queryPurchases() {
        // initBillingClient calls queryPurchases itself once the client exists, so returning here
        // avoids starting a second connection.
        if (billingClient == null) {
            initBillingClient(MyApplication.instance.getApplicationContext());
            return;
        }
        // A connection started earlier has not reached onBillingSetupFinished yet, so this call is
        // dropped.
        if (queryInProgress) return;
        queryInProgress = true;
        BillingClient client = billingClient;
        BillingClientStateListener setupListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //subs
                Objects.requireNonNull(billingClient);
                // The four subscription SKUs that applyPurchase also recognises.
                ArrayList<String> productIds = new ArrayList<>();
                productIds.add("year_subscription");
                productIds.add("monthlypayment_super");
                productIds.add("3daysfree_yearlypay");
                productIds.add("3daysfree_monthlypay");
                ArrayList<String> skuList = new ArrayList<>(productIds);
                SkuPriceLoader priceLoader = new SkuPriceLoader(BillingHelp.this);
                // Runs asynchronously, and the SKU details are delivered to priceLoader, which
                // holds a reference to this helper.
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build(), priceLoader);

                // Synchronous query for subscription purchases, made in the same setup callback as
                // the async price query.
                Purchase.PurchasesResult purchaseResult = billingClient.queryPurchases("subs");
                List<Purchase> purchases = purchaseResult.getPurchasesList();
                if (purchases != null) {
                    handlePurchases(purchases);
                }


                // Cleared only here, so a later queryPurchases call can connect again.
                queryInProgress = false;
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };

        // connect to the Play Store billing service, then run the query above
        client.startConnection(setupListener);
    }

    // keeps only the digits of the text, "3" when there are none
    public final String parseTrialDays(String text) {
        // Keeps every digit in order and drops all other characters. For example, "3-day trial"
        // gives "3", "14 days" gives "14", and "free trial" has no digits and falls back to "3".
        // The text must not be null.
        char[] chars = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char ch : chars) {
            if ("0123456789".contains("" + ch)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        return TextUtils.isEmpty(digits) ? "3" : digits;
    }

    public String getTrialDays(boolean isYear) {
        return isYear ? yearTrialDays : monthTrialDays;
    }
    public String getPrice(boolean isYear) {
        return isYear?yearlyPrice:monthlyPrice;
    }

    public void initBillingClient(Context context) {
        // Builds the client only once; later calls just query again.
        if (billingClient == null) {
            PurchaseUpdateHandler updateHandler = new PurchaseUpdateHandler(this, context);
            // Thrown only on the first call, while no client exists yet.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(updateHandler).build();
        }
        // Runs on every call, whether or not the client was just built.
        queryPurchases();
    }

    /** Reconnects the client; the purchases and prices are queried again once it is connected. */
    public void startConnection() {
        // Connecting and querying both happen inside queryPurchases.
        queryPurchases();
    }

    public final void handlePurchases(List<Purchase> purchases) {
        // A null or empty list changes nothing here; it does not clear an earlier subscribed flag.
        if (purchases != null && purchases.size() > 0) {
            AppUtils.subscribed = true;
            AdManager.INSTANCE.setAdsDisabled(true);

            // Only the first purchase is recorded, even when the list holds several.
            Purchase p = purchases.get(0);

          purchaseToken =  p.getPurchaseToken();
            productId = p.getSku();

            applyPurchase(p);
        }
    }

    public final void applyPurchase(Purchase p) {
        // The first flag is true for the two yearly SKUs and the second is true for the two
        // 3daysfree SKUs; any other SKU saves nothing.
        switch (p.getSku()) {
            case "monthlypayment_super": {
                SubscriptionStore.saveSubscription(false, false, p.getPurchaseTime());
            }
            break;
            case "3daysfree_yearlypay": {
                SubscriptionStore.saveSubscription(true, true, p.getPurchaseTime());
            }
            break;
            case "3daysfree_monthlypay": {
                SubscriptionStore.saveSubscription(false, true, p.getPurchaseTime());
            }
            break;
            case "year_subscription": {
                SubscriptionStore.saveSubscription(true, false, p.getPurchaseTime());
            }
            break;
        }
    }


}
