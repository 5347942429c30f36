/*
 * Keeps PayActivity's paired option and text-option controls checked together and records the
 * monthly choice. Action 0 copies a check onto yearOption; any other action copies it onto
 * monthTextOption and, while checked, updates the trial label, sets subscribePlan to 1 and logs
 * the choice.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.utils.BillingHelp;
import com.garvira.fastvpn.view.activity.PayActivity;

import app.purchase.AnalyticsEvent;

public final class PayMonthlyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PayActivity activity;
    public final int action;

    public PayMonthlyCheckedListener(PayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                PayActivity page = this.activity;
                // Acting only while the partner is still unchecked passes each check on at most
                // once; an uncheck is never passed on.
                if (!page.yearOption.isChecked() && isChecked) {
                    page.yearOption.setChecked(true);
                    return;
                }
                return;
            default:
                PayActivity payActivity = this.activity;
                if (!payActivity.monthTextOption.isChecked() && isChecked) {
                    payActivity.monthTextOption.setChecked(true);
                }
                if (isChecked) {
                    // getTrialDays(false) fills the free string's argument for the monthly plan,
                    // and plan 1 is what the pay button later buys.
                    payActivity.freeButton.setText(payActivity.getResources().getString(R.string.free, BillingHelp.InstanceHolder.instance.getTrialDays(false)));
                    payActivity.subscribePlan = 1;
                    AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
                    event.params.putString("type", "monthly subscription");
                    event.logEvent("PaymentPage_Click_type");
                    return;
                }
                return;
        }
    }
}
