/*
 * Handles the two buttons of PayActivity: action 0 starts a purchase of the selected plan through
 * the activity's presenter, and any other action closes the page.
 */
package app.ui.listener;

import android.view.View;

import com.garvira.fastvpn.view.activity.PayActivity;

public final class PayClickListener implements View.OnClickListener {

    public final PayActivity activity;
    public final int action;

    public PayClickListener(PayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PayActivity activity = this.activity;
                // subscribePlan holds whatever the checked listeners last stored, 0 after the
                // yearly option and 1 after the monthly one.
                activity.presenter.purchase(false, activity.subscribePlan);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
