/*
 * Click handler for LogActivity: kind 0 closes the screen, and any other kind refreshes the shown
 * log list from AppConstants.messages.
 */
package app.ui.listener;

import android.view.View;

import com.garvira.fastvpn.view.activity.LogActivity;

import app.purchase.AppConstants;

public final class LogClickListener implements View.OnClickListener {
    public final int kind;
    public final LogActivity activity;

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                // Clearing first makes the list a fresh copy of messages, so repeated taps don't
                // pile up duplicate entries.
                this.activity.logs.clear();
                this.activity.logs.addAll(AppConstants.messages);
                this.activity.logAdapter.notifyDataSetChanged();
                return;
        }
    }


    public LogClickListener(LogActivity logActivity, int kind) {
        this.kind = kind;
        this.activity = logActivity;
    }
}
