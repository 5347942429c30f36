// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class q4_2 {
    public q4_2(zzede futures, boolean allMustSucceed, java.util.concurrent.Executor executor,
            tasks.InitializationCompleteHandler handler) {
    }
}
