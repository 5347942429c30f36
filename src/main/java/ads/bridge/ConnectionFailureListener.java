/*
 * Whatever outcome b receives, it is ignored, and the stored callback's c is given a new
 * RuntimeException with the message "Connection failed.".
 */
package ads.bridge;

import app.connection.ConnectionOutcome;

/**
 * Fails the pending callback when the connection cannot be established.
 */
public final class ConnectionFailureListener implements
        com.google.android.gms.common.internal.a_2.b_2 {
    public final com.google.android.gms.internal.ads.p0_2 callback;

    public ConnectionFailureListener(com.google.android.gms.internal.ads.p0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(ConnectionOutcome outcome) {
        callback.c(new RuntimeException("Connection failed."));
    }
}
