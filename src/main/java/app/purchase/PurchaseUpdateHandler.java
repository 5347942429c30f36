/*
 * Handles Play billing purchase updates. For each returned purchase it records a completed
 * purchase of the awaited SKU, turns ads off, acknowledges any unacknowledged purchase and logs a
 * success event. Any other response logs a failure event instead.
 */
package app.purchase;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.garvira.fastvpn.utils.BillingHelp;

import app.ads.AdManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

public final class PurchaseUpdateHandler implements PurchasesUpdatedListener
{
    public final BillingHelp billingHelper;
    public final Context context;

    public PurchaseUpdateHandler(BillingHelp billingHelp, Context context)
    {
        this.billingHelper = billingHelp;
        this.context = context;
    }

    public final void onPurchasesUpdated(BillingResult skuDetailsList, List list)
    {
        BillingHelp helper = this.billingHelper;
        Context context = this.context;
        Objects.requireNonNull(helper);
        int responseCode = skuDetailsList.getResponseCode();
        if (responseCode == 0 && list != null) {
            // Acknowledgement and the success event run for each purchase in the list, whether or
            // not it matches orderId.
            for (Purchase purchase : (List<Purchase>) list) {
                // matching SKU in purchased (not pending) state
                if (purchase.getSku().equals(helper.orderId) && purchase.getPurchaseState() == 1) {
                    // The token and SKU are stored so a later PurchaseLauncher flow can pass them
                    // as the old product. The global subscribed flag is then set and ads are
                    // disabled.
                    helper.applyPurchase(purchase);
                    helper.purchaseToken = purchase.getPurchaseToken();
                    helper.productId = purchase.getSku();
                    AppConstants.showToast(context, "Subscription successfully");
                    AppUtils.subscribed = true;
                    AdManager adManager = AdManager.INSTANCE;
                    AdManager.INSTANCE.setAdsDisabled(true);
                }
                BillingClient client = helper.billingClient;
                // A null client ends the whole loop with an exception before any acknowledgement.
                if (client == null) {
                    throw new IllegalArgumentException("acknowledgePurchase() error . Please call init() first");
                }
                // startConnection is called when the client is not ready, but the acknowledge
                // below is still sent straight away.
                if (!client.isReady()) {
                    helper.startConnection();
                }
                purchase.getPurchaseState();
                // Unacknowledged purchases are acknowledged by their token, and the shared
                // AcknowledgeListener instance gets the result.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    AcknowledgeListener listener = AcknowledgeListener.instance;
                    helper.billingClient.acknowledgePurchase(ackParams, listener);
                }
                AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                event.params.putString("status", "success");
                event.logEvent("PaymentPage_Click_pay");
            }
        } else if (responseCode == 1) {
            AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
            event.params.putString("status", "failure");
            event.logEvent("PaymentPage_Click_pay");
        } else {
            AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
            event.params.putString("status", "failure");
            event.logEvent("PaymentPage_Click_pay");
        }
    }
}
