// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class g3_2 {
    public Target d;

    public static class Target {
        public void s(Object status) {
        }
    }
    public g3_2(android.content.Context context, java.util.concurrent.Executor executor, b1_2 settings, Object pipeline,
            ads.bridge.RenderOptions options, ads.bridge.TaskTracker tracker, ads.bridge.ErrorReporter reporter) {
    }
}
