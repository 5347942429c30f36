/*
 * Mirror of the monthly listener for the yearly plan. Action 0 copies a check onto yearTextOption
 * and, while checked, updates the trial label, sets subscribePlan to 0 and logs the choice; any
 * other action only copies a check onto monthOption.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.view.activity.PayActivity;

import app.purchase.AnalyticsEvent;

public final class PayYearlyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PayActivity activity;
    public final int action;

    public PayYearlyCheckedListener(PayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                PayActivity payActivity = this.activity;
                // Copies a check only while the partner is unchecked, so it is passed on at most
                // once and an uncheck is never passed on.
                if (!payActivity.yearTextOption.isChecked() && isChecked) {
                    payActivity.yearTextOption.setChecked(true);
                }
                if (isChecked) {
                    // getTrialDays(true) gives the yearly trial length for the label, and plan 0
                    // is what the pay button later buys.
                    payActivity.freeButton.setText(payActivity.getResources().getString(R.string.free, BillingHelp.InstanceHolder.instance.getTrialDays(true)));
                    payActivity.subscribePlan = 0;
                    AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                    event.params.putString("type", "year subscription");
                    event.logEvent("PaymentPage_Click_type");
                    return;
                }
                return;
            default:
                PayActivity page = this.activity;
                if (!page.monthOption.isChecked() && isChecked) {
                    page.monthOption.setChecked(true);
                    return;
                }
                return;
        }
    }
}
