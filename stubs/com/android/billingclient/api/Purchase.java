// Stand-in for Google Play Billing's Purchase: made only by a test (see BillingClient.testPurchases).
package com.android.billingclient.api;

import java.util.List;

/**
 * Built here from plain fields, whereas the library's Purchase parses purchase JSON and a
 * signature; its PurchasesResult also carries a BillingResult, which this one lacks.
 */
public class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;
    private final int purchaseState;
    private final boolean acknowledged;

    /** purchaseState: 1 purchased, 2 pending. */
    public Purchase(String sku, String purchaseToken, long purchaseTime, int purchaseState, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchasesList;

        /** The list is null when the client could not answer. */
        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
