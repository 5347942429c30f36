package store;

import com.garvira.fastvpn.utils.BillingHelp;

import java.util.Calendar;

import app.purchase.PrefsHolder;

/**
 * Keeps the end of the current subscription period in pref "EndVipTime" (read by the account
 * screen): the trial days for a trial plan, else one year or one month from the purchase.
 */
public class SubscriptionStore {

    /**
     * purchaseTime is in epoch milliseconds.
     */
    public static void saveSubscription(boolean yearly, boolean trial, long purchaseTime) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(purchaseTime);
        if (trial) {
            // The trial days must parse as an integer, or this throws before anything is saved.
            end.add(Calendar.DAY_OF_MONTH, Integer.parseInt(BillingHelp.InstanceHolder.instance.getTrialDays(yearly)));
        } else if (yearly) {
            end.add(Calendar.YEAR, 1);
        } else {
            // Calendar clamps to the month's last day: a purchase on 31 January ends on 28 or 29
            // February.
            end.add(Calendar.MONTH, 1);
        }
        // apply() writes to disk in the background; reads through the same prefs see the value at
        // once.
        PrefsHolder.Holder.instance.editor.putLong("EndVipTime", end.getTimeInMillis()).apply();
    }
}
