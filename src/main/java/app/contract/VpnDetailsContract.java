package app.contract;

import android.content.Context;
import android.content.Intent;
import android.widget.Chronometer;

/** The details screen's presenter (the screen names it contract.VpnDetailsContract). */
public interface VpnDetailsContract {
    void initChronometer(Chronometer timer, Intent intent);

    void showRatingIfNeeded();

    void submitRating(float rating, Context activity);

    void setTimerPaused(boolean paused);

    String formatTraffic(long value);
}
