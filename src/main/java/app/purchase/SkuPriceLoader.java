/*
 * Gathers prices and free-trial lengths of the subscription SKUs into the billing helper. It then
 * works out the yearly plan's discount against twelve monthly payments, marks billing ready and
 * asks the pay screen to redraw its prices. onSkuDetailsResponse casts the host to BillingHelp,
 * and the rating callback does nothing.
 */
package app.purchase;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.view.activity.PayActivity;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;
import com.garvira.fastvpn.view.customview.RatingBar;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkuPriceLoader implements SkuDetailsResponseListener, RatingBar.OnRatingChangeListener
{
    public final Object host;

    public SkuPriceLoader(BillingHelp host)
    {
        this.host = host;
    }

    public SkuPriceLoader(VPNDetailsActivity host)
    {
        this.host = host;
    }

    public void onRatingChange(@Nullable RatingBar ratingBar, @Nullable Float num)
    {
    }


    @Override
    public void onSkuDetailsResponse(BillingResult result, List skuDetailsList)
    {
        BillingHelp billingHelp = ((BillingHelp) host);
        Objects.requireNonNull(billingHelp);
        if (result.getResponseCode() == 0 && skuDetailsList != null)
        {
            // These defaults stay when a SKU is missing. Prices are in micros, and the yearly one
            // is scaled by 100 so the division below gives a percentage.
            long yearlyPrice = 528;
            long monthlyPrice = 100;
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext())
            {
                SkuDetails skuDetails = (SkuDetails) it.next();
                skuDetails.getPriceCurrencyCode();
                skuDetails.getPriceCurrencyCode();

                String itemId = skuDetails.getSku();
                switch (itemId) {
                    case "monthlypayment_super":
                        billingHelp.monthlyPrice = skuDetails.getPrice();
                        monthlyPrice = skuDetails.getPriceAmountMicros();
                        break;
                    case "year_subscription":
                        billingHelp.yearlyPrice = skuDetails.getPrice();
                        yearlyPrice = skuDetails.getPriceAmountMicros() * 100;
                        break;
                    case "3daysfree_yearlypay":
                        billingHelp.yearTrialDays = billingHelp.parseTrialDays(skuDetails.getFreeTrialPeriod());
                        // falls through: the monthly trial is set from the same period
                    case "3daysfree_monthlypay":
                        // The trial length comes from the SKU's free-trial period string through
                        // parseTrialDays.
                        billingHelp.monthTrialDays = billingHelp.parseTrialDays(skuDetails.getFreeTrialPeriod());
                        break;
                    default:
                        break;
                }
                continue;
            }

            try {
                // Long division truncates at each step. Yearly 47880000 micros gives 4788000000/12
                // = 399000000, divided by monthly 9990000 = 39, so the discount is 61. With
                // neither SKU present, 528/12 = 44 and 44/100 = 0, so the discount is 100. A
                // monthly price of 0 throws ArithmeticException, which is caught and leaves
                // discountPercent unchanged.
                billingHelp.discountPercent = 100 - ((int) ((yearlyPrice / 12) / monthlyPrice));
            } catch (ArithmeticException unused) {
            }
            // billingReady is set even when no expected SKU came back. A present listener is cast
            // to PayActivity to redraw the price texts.
            billingHelp.billingReady = true;
            BillingHelp.BillingListener billingListener = billingHelp.listener;
            if (billingListener != null) {
                ((PayActivity) billingListener).updatePriceTexts();
            }
        }
    }
}
