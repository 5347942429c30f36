package app.ui.listener;

import android.view.View;

import app.purchase.AnalyticsEvent;
import app.ui.BaseMainActivity;

/**
 * Stateless, so one shared instance serves every share button.
 */
public final class ShareClickListener implements View.OnClickListener {

    public static final ShareClickListener instance = new ShareClickListener();

    @Override
    public final void onClick(View view) {
        // Shares through the static server log held by BaseMainActivity, not through any activity
        // passed in.
        BaseMainActivity.serverLog.shareApp();
        AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
        event.params.putString("navigator", "share");
        event.logEvent("Homepage_Click_Navigator");
    }
}
