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
import tasks.TaskCallback;
import tasks.TaskErrorHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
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
        @SuppressLint("StaticFieldLeak")
        public static final BillingHelp instance = new BillingHelp();
    }

    public BillingClient billingClient;

    //singleSubscribeItems
    public String yearlyPrice = "US$79.99";
    public String monthlyPrice = "US$11.99";
    public enum BillingState {
        Subscription, UNSubscription
    }
    public String productId,orderId ,purchaseToken;

   public int discountPercent = 44;
    public BillingListener listener;
    public boolean billingReady = false;
    public String yearTrialDays = "3";
    public String monthTrialDays = "3";
    public boolean queryInProgress = false;

    public interface BillingListener {
    }


    /** Check active subscriptions after billing connection. */
    public void queryPurchases() {
        if (billingClient == null) {
            initBillingClient(MyApplication.instance.getApplicationContext());
            return;
        }
        if (queryInProgress) return;
        queryInProgress = true;
        BillingClient client = billingClient;
        TaskCallback setupListener = new TaskCallback() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //subs
                Objects.requireNonNull(billingClient);
                ArrayList<String> productIds = new ArrayList<>();
                productIds.add("year_subscription");
                productIds.add("monthlypayment_super");
                productIds.add("3daysfree_yearlypay");
                productIds.add("3daysfree_monthlypay");
                ArrayList<String> skuList = new ArrayList<>(productIds);
                SkuPriceLoader priceLoader = new SkuPriceLoader(BillingHelp.this);
                BillingClientImpl skuClient = (BillingClientImpl) billingClient;
                if (!skuClient.a()) {
                    priceLoader.onSkuDetailsResponse(h_2.k, null);
                } else if (TextUtils.isEmpty("subs")) {
                    priceLoader.onSkuDetailsResponse(h_2.f, null);
                } else if (skuClient.c(new i_2(skuClient, "subs", skuList, null, priceLoader), 30000L, new TaskErrorHandler(priceLoader)) == null) {
                    priceLoader.onSkuDetailsResponse(skuClient.e(), null);
                }

                BillingClientImpl purchaseClient = (BillingClientImpl) billingClient;
                Purchase.PurchasesResult purchaseResult;
                if (!purchaseClient.a()) {
                    purchaseResult = new Purchase.PurchasesResult(h_2.k, null);
                } else if (TextUtils.isEmpty("subs")) {
                    purchaseResult = new Purchase.PurchasesResult(h_2.f, null);
                } else {
                    Future<?> future = purchaseClient.c(new d_2(purchaseClient, "subs"), 5000L, null);
                    try {
                        purchaseResult = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException | CancellationException e) {
                        purchaseResult = new Purchase.PurchasesResult(h_2.l, null);
                    } catch (Exception e) {
                        purchaseResult = new Purchase.PurchasesResult(h_2.i, null);
                    }
                }
                List<Purchase> purchases = purchaseResult.a;
                if (purchases != null) {
                    handlePurchases(purchases);
                }


                queryInProgress = false;
            }
        };

        // connect to the Play Store billing service, then run the query above
        BillingClientImpl clientImpl = (BillingClientImpl) client;
        if (clientImpl.a()) {
            setupListener.onBillingSetupFinished(h_2.j);
        } else {
            int state = clientImpl.a;
            if (state == 1) {
                setupListener.onBillingSetupFinished(h_2.d);
            } else if (state == 3) {
                setupListener.onBillingSetupFinished(h_2.k);
            } else {
                clientImpl.a = 1;
                clientImpl.d.zza_2();
                clientImpl.g = clientImpl.new a_2(setupListener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(component);
                            serviceIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            if (clientImpl.e.bindService(serviceIntent, clientImpl.g, 1)) {
                                return;
                            }
                        }
                    }
                }
                clientImpl.a = 0;
                setupListener.onBillingSetupFinished(h_2.c);
            }
        }
    }

    // keeps only the digits of the text, "3" when there are none
    public final String parseTrialDays(String text) {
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
        if (billingClient == null) {
            PurchaseUpdateHandler updateHandler = new PurchaseUpdateHandler(this, context);
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new BillingClientImpl(true, context, updateHandler);
        }
        queryPurchases();
    }

    public final void handlePurchases(List<Purchase> purchases) {
        if (purchases != null && purchases.size() > 0) {
            AppUtils.subscribed = true;
            AdManager.adsDisabled = true;

            Purchase p = purchases.get(0);

          purchaseToken =  p.b();
            productId = p.c();

            applyPurchase(p);
        }
    }

    public final void applyPurchase(Purchase p) {
        switch (p.c()) {
            case "monthlypayment_super": {
                SubscriptionStore.saveSubscription(false, false, p.a());
            }
            break;
            case "3daysfree_yearlypay": {
                SubscriptionStore.saveSubscription(true, true, p.a());
            }
            break;
            case "3daysfree_monthlypay": {
                SubscriptionStore.saveSubscription(false, true, p.a());
            }
            break;
            case "year_subscription": {
                SubscriptionStore.saveSubscription(true, false, p.a());
            }
            break;
        }
    }


}
