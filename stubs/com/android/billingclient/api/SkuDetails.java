// Stand-in for Google Play Billing's SkuDetails: one product of the stand-in's own list (see BillingClient).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, long priceAmountMicros, String priceCurrencyCode, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** ISO 8601 period such as "P3D", or "" when the product has no trial. */
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
