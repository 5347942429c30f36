package app.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.h_2;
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

public final class PurchaseLauncher implements m2.d_2
{
    public final BillingHelp billingHelper;
    public final Activity activity;

    public PurchaseLauncher(BillingHelp billingHelper, Activity activity)
    {
        this.billingHelper = billingHelper;
        this.activity = activity;
    }

    @Override
    public final void a(c_2 billingResult, List list)
    {
        BillingHelp helper = this.billingHelper;
        Activity context = this.activity;
        Objects.requireNonNull(helper);
        if (billingResult.a == 0 && list != null) {
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            String itemID = skuDetails.b();

            switch (itemID) {

                case "3daysfree_monthlypay":
                case "monthlypayment_super":
                    if (!helper.monthlyPrice.equals(skuDetails.a())) {
                        helper.monthlyPrice = skuDetails.a();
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
                case "year_subscription":
                case "3daysfree_yearlypay":
                    if (!helper.yearlyPrice.equals(skuDetails.a())) {
                        helper.yearlyPrice = skuDetails.a();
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
            String oldSku = (helper.productId == null || helper.productId.equals("") || helper.productId.equals(helper.orderId)) ? null : helper.productId;
            String oldToken = (helper.productId == null || helper.productId.equals("") || helper.productId.equals(helper.orderId)) ? null : helper.purchaseToken;
            skuDetails.b();
            ((SkuDetails) list.get(0)).a();
                SkuDetails skuDetails2 = (SkuDetails) list.get(0);
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.add(skuDetails2);
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                } else {
                    Iterator it = skuDetailsList.iterator();
                    while (it.hasNext()) {
                        if (((SkuDetails) it.next()) == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    if (skuDetailsList.size() > 1) {
                        SkuDetails skuDetails3 = (SkuDetails) skuDetailsList.get(0);
                        String itemId = skuDetails3.c();
                        Iterator it2 = skuDetailsList.iterator();
                        while (it2.hasNext()) {
                            if (!itemId.equals(((SkuDetails) it2.next()).c())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = skuDetails3.d();
                        if (TextUtils.isEmpty(packageName)) {
                            Iterator it3 = skuDetailsList.iterator();
                            while (it3.hasNext()) {
                                if (!TextUtils.isEmpty(((SkuDetails) it3.next()).d())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        } else {
                            Iterator it4 = skuDetailsList.iterator();
                            while (it4.hasNext()) {
                                if (!packageName.equals(((SkuDetails) it4.next()).d())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                    }
                    m2.c_2 flowParams = new m2.c_2(null);
                    flowParams.a = null;
                    flowParams.d = null;
                    flowParams.b = oldSku;
                    flowParams.c = oldToken;
                    flowParams.e = 0;
                    flowParams.f = skuDetailsList;
                    flowParams.g = false;

                    b_2 client = (b_2) helper.billingClient;
                    if (!client.a()) {
                        client.b(h_2.k);
                    } else {
                        ArrayList flowSkus = new ArrayList();
                        flowSkus.addAll(flowParams.f);
                        SkuDetails skuDetails4 = (SkuDetails) flowSkus.get(0);
                        String itemId = skuDetails4.c();
                        if (!itemId.equals("subs") || client.h) {
                            boolean isReplace = flowParams.b != null;
                            if (!isReplace || client.i) {
                                Iterator it7 = flowParams.f.iterator();
                                boolean allHavePackage = true;
                                while (true) {
                                    if (!it7.hasNext()) {
                                        break;
                                    } else if (((SkuDetails) it7.next()).d().isEmpty()) {
                                        allHavePackage = false;
                                        break;
                                    }
                                }
                                if (((!flowParams.g && flowParams.a == null && flowParams.d == null && flowParams.e == 0) ? allHavePackage : true) && !client.j) {
                                    client.b(h_2.g);
                                } else {
                                    for (int i = 0; i < flowSkus.size(); i++) {
                                        skusText = skusText + String.valueOf(flowSkus.get(i));
                                        if (i < flowSkus.size() - 1) {
                                            skusText = skusText + ", ";
                                        }
                                    }
                                    Future future = null;
                                    if (client.j) {
                                        boolean featureSupported = client.k;
                                        boolean pendingEnabled = client.n;
                                        String libraryVersion = client.b;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = flowParams.e;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.a)) {
                                            bundle.putString("accountId", flowParams.a);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.d);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(flowParams.b)));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                        }
                                        if (featureSupported && pendingEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (!skuDetails4.b.optString("skuDetailsToken").isEmpty()) {
                                            bundle.putString("skuDetailsToken", skuDetails4.b.optString("skuDetailsToken"));
                                        }
                                        if (!TextUtils.isEmpty(skuDetails4.d())) {
                                            bundle.putString("skuPackageName", skuDetails4.d());
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        if (flowSkus.size() > 1) {
                                            ArrayList additionalSkus = new ArrayList(flowSkus.size() - 1);
                                            for (int i3 = 1; i3 < flowSkus.size(); i3++) {
                                                additionalSkus.add(((SkuDetails) flowSkus.get(i3)).b());
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        }
                                        int apiVersion = client.k ? 9 : flowParams.g ? 7 : 6;
                                        future = client.c(new m2.f_2(client, apiVersion, skuDetails4, itemId, flowParams, bundle), 5000L, null);
                                    } else if (isReplace) {
                                        future = client.c(new m2.e_2(client, flowParams, skuDetails4), 5000L, null);
                                    } else {
                                        future = client.c(new m2.e_2(client, skuDetails4, itemId), 5000L, null);
                                    }
                                    try {
                                        Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = e5.b_2.a(bundle2, "BillingClient");
                                        String debugMessage = e5.b_2.d(bundle2, "BillingClient");
                                        if (responseCode != 0) {
                                            c_2.a_2 newBuilder = c_2.a();
                                            newBuilder.a = responseCode;
                                            newBuilder.b = debugMessage;
                                            client.b(newBuilder.a());
                                            return;
                                        }
                                        Intent intent = new Intent(context, ProxyBillingActivity.class);
                                        intent.putExtra("result_receiver", client.p);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                        context.startActivity(intent);
                                    } catch (TimeoutException unused) {
                                        client.b(h_2.l);
                                        return;
                                    } catch (CancellationException unused2) {
                                        client.b(h_2.l);
                                        return;
                                    } catch (Exception unused3) {
                                        client.b(h_2.k);
                                        return;
                                    }
                                }
                            } else {
                                client.b(h_2.n);
                                return;
                            }
                        } else {
                            client.b(h_2.m);
                            return;
                        }

                        c_2 result = h_2.j;
                        return;
                    }
                }
        } else {
            AppConstants.showMessage(activity, billingResult.b);
        }
    }
}
