package app.purchase;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.garvira.fastvpn.utils.BillingHelp;

import app.ads.AdManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

public final class PurchaseUpdateHandler
{
    public final BillingHelp billingHelper;
    public final Context context;

    public PurchaseUpdateHandler(BillingHelp billingHelp, Context context)
    {
        this.billingHelper = billingHelp;
        this.context = context;
    }

    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 skuDetailsList, List list)
    {
        BillingHelp helper = this.billingHelper;
        Context context = this.context;
        Objects.requireNonNull(helper);
        int responseCode = skuDetailsList.a;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // matching SKU in purchased (not pending) state
                if (purchase.c().equals(helper.orderId) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    helper.handlePurchase(purchase);
                    helper.purchaseToken = purchase.b();
                    helper.productId = purchase.c();
                    AppConstants.showMessage(context, "Subscription successfully");
                    AppUtils.subscribed = true;
                    AdManager adManager = AdManager.instance;
                    AdManager.adsDisabled = true;
                }
                com.android.billingclient.api.a_2 client = helper.billingClient;
                if (client == null) {
                    throw new IllegalArgumentException("acknowledgePurchase() error . Please call init() first");
                }
                if (!client.a()) {
                    helper.startConnection();
                }
                purchase.c.optInt("purchaseState", 1);
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.b();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    m2.a_2 ackParams = new m2.a_2(null);
                    ackParams.a = token;
                    AcknowledgeListener listener = AcknowledgeListener.instance;
                    com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) helper.billingClient;
                    if (!billingClient.a()) {
                        com.android.billingclient.api.c_2 notReadyResult = com.android.billingclient.api.h_2.k;
                    } else if (TextUtils.isEmpty(ackParams.a)) {
                        com.android.billingclient.api.c_2 emptyTokenResult = com.android.billingclient.api.h_2.h;
                    } else if (!billingClient.k) {
                        com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.h_2.b;
                    } else if ((Future) billingClient.c(new m2.e_2(billingClient, ackParams, listener), 30000L, new m2.k_2(listener)) == null) {
                        billingClient.e();
                    }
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
