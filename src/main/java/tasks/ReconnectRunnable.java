package tasks;

import com.garvira.fastvpn.view.activity.MainActivity;

/**
 * Message 88 of the main screen: after an intended disconnect (server switch) has reached
 * NOT_CONNECTED, connects again to the server now selected.
 */
public final class ReconnectRunnable implements Runnable {
    public final MainActivity activity;

    public ReconnectRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the selection at run time, so the server picked after the disconnect is used.
        activity.connectVpn();
    }
}
