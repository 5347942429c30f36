// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): no Play Store here, so it answers "not purchased".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects at once, lists the prices of its own products and owns nothing. Only a test's own call
 * may add a purchase, through {@link #testPurchases}; the app never writes it.
 */
public class BillingClient {

    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int SERVICE_DISCONNECTED = -1;

    /** Purchases a test has set; empty means the user owns nothing. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** The stand-in's own products: the subscriptions of this app with their prices. */
    private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();

    static {
        add(new SkuDetails("year_subscription", "subs", "US$59.99", 59_990_000L, "USD", ""));
        add(new SkuDetails("monthlypayment_super", "subs", "US$9.99", 9_990_000L, "USD", ""));
        add(new SkuDetails("3daysfree_yearlypay", "subs", "US$59.99", 59_990_000L, "USD", "P3D"));
        add(new SkuDetails("3daysfree_monthlypay", "subs", "US$9.99", 9_990_000L, "USD", "P3D"));
    }

    private static void add(SkuDetails details) {
        PRODUCTS.put(details.getSku(), details);
    }

    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored in this stub, and build() never checks for it; Play Billing's builder throws
         * IllegalArgumentException from build() when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds and calls the listener before returning, unlike Play Billing, which binds to
     * the Play Store service and reports the outcome later.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    /**
     * Answers on the caller's thread from the fixed product table instead of querying Play
     * asynchronously.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED, "Service disconnected."), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = PRODUCTS.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(OK, ""), found);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            SkuDetails details = PRODUCTS.get(purchase.getSku());
            if (details == null || details.getType().equals(skuType)) {
                owned.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(owned);
    }

    /** No purchase screen here: the user is taken to have cancelled, unless a test set a purchase of that product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult result = new BillingResult(SERVICE_DISCONNECTED, "Service disconnected.");
            purchasesListener.onPurchasesUpdated(result, null);
            return result;
        }
        String sku = params.getSkuDetails().getSku();
        for (Purchase purchase : testPurchases) {
            if (purchase.getSku().equals(sku)) {
                purchasesListener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase));
                return new BillingResult(OK, "");
            }
        }
        purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled."), null);
        return new BillingResult(OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(SERVICE_DISCONNECTED, "Service disconnected."));
            return;
        }
        // Reports OK for any token without contacting Play or marking any purchase acknowledged.
        listener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
    }
}
