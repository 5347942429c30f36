/*
 * Answers a SKU details query by refreshing the cached monthly or yearly price on the pay screen,
 * then launches the Play billing flow for the first returned SKU. When the helper holds a
 * different owned product, that product and its token go into the flow as the old SKU to be
 * replaced. On an error response the debug message is shown as a toast instead.
 */
package app.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.view.activity.PayActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseLauncher implements SkuDetailsResponseListener
{
    /**
     * Source of the cached prices, listener, owned product, token and billing client that are read
     * and written below.
     */
    public final BillingHelp billingHelper;
    public final Activity activity;

    public PurchaseLauncher(BillingHelp billingHelper, Activity activity)
    {
        this.billingHelper = billingHelper;
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list)
    {
        BillingHelp helper = this.billingHelper;
        Activity context = this.activity;
        Objects.requireNonNull(helper);
        // Response code 0 is BillingClient OK. Only the first list entry is used, and an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        if (billingResult.getResponseCode() == 0 && list != null) {
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            String itemID = skuDetails.getSku();

            switch (itemID) {

                // The trial and plain monthly SKUs share one cached price. The listener, cast to
                // PayActivity, redraws the price texts only when the price changed.
                case "3daysfree_monthlypay":
                case "monthlypayment_super":
                    if (!helper.monthlyPrice.equals(skuDetails.getPrice())) {
                        helper.monthlyPrice = skuDetails.getPrice();
                        BillingHelp.BillingListener billingListener = helper.listener;
                        if (billingListener != null) {
                            ((PayActivity) billingListener).updatePriceTexts();
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                // The yearly SKUs work the same way. Any other SKU id skips the price update and
                // goes straight to the launch.
                case "year_subscription":
                case "3daysfree_yearlypay":
                    if (!helper.yearlyPrice.equals(skuDetails.getPrice())) {
                        helper.yearlyPrice = skuDetails.getPrice();
                        BillingHelp.BillingListener billingListener2 = helper.listener;
                        if (billingListener2 != null) {
                            ((PayActivity) billingListener2).updatePriceTexts();
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
            }
            String skusText = "";
            // oldSku and oldToken are null when no product is held or the held product equals
            // orderId, so the flow runs with no replacement. For example, productId
            // monthlypayment_super with orderId year_subscription passes the monthly SKU and its
            // stored token.
            String oldSku = (helper.productId == null || helper.productId.equals("") || helper.productId.equals(helper.orderId)) ? null : helper.productId;
            String oldToken = (helper.productId == null || helper.productId.equals("") || helper.productId.equals(helper.orderId)) ? null : helper.purchaseToken;
            skuDetails.getSku();
            ((SkuDetails) list.get(0)).getPrice();
                SkuDetails skuDetails2 = (SkuDetails) list.get(0);
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails2).setOldSku(oldSku, oldToken).build();
                // The flow opens over the given activity. Its outcome arrives through the client's
                // PurchasesUpdatedListener, not here.
                helper.billingClient.launchBillingFlow(context, flowParams);
        } else {
            // A non-OK code, or OK with a null list, shows the billing result's debug message as a
            // toast.
            AppConstants.showToast(activity, billingResult.getDebugMessage());
        }
    }
}
