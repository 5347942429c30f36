// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class w2_2 {
    public w2_2(android.content.Context context, java.util.concurrent.Executor executor, ads.bridge.RequestEncoder encoder,
            b1_2 settings, ads.bridge.RequestRunner runner, n2_2 config, ads.bridge.TaskTracker tracker) {
    }
    public g3_2.Target d;
}
