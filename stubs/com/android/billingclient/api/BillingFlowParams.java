// Stand-in for Google Play Billing's BillingFlowParams: the product to buy and the subscription it replaces.
package com.android.billingclient.api;

public class BillingFlowParams {
    private final SkuDetails skuDetails;
    private final String oldSku;
    private final String oldSkuPurchaseToken;

    private BillingFlowParams(SkuDetails skuDetails, String oldSku, String oldSkuPurchaseToken) {
        this.skuDetails = skuDetails;
        this.oldSku = oldSku;
        this.oldSkuPurchaseToken = oldSkuPurchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private String oldSku;
        private String oldSkuPurchaseToken;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * Kept but never read, so no subscription is replaced, unlike the real flow.
         */
        public Builder setOldSku(String oldSku, String purchaseToken) {
            this.oldSku = oldSku;
            this.oldSkuPurchaseToken = purchaseToken;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            return new BillingFlowParams(skuDetails, oldSku, oldSkuPurchaseToken);
        }
    }
}
