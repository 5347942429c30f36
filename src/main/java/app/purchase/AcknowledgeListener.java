/*
 * Holds no state, so the single shared instance can serve every acknowledge call.
 */
package app.purchase;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Receives the answer to a purchase acknowledgement; it only logs it. */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public static final AcknowledgeListener instance = new AcknowledgeListener();

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Logged at debug level under tag AcknowledgeListener; a failing code is logged the same
        // way as a success.
        Log.d("AcknowledgeListener", "acknowledge: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
