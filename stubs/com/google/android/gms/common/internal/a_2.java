// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.common.internal;

public class a_2 {
    public interface b_2 {
        void b(app.connection.ConnectionOutcome outcome);
    }
}
