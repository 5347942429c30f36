// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class p0_2<T> extends ads.bridge.FutureResult<T> {
    public boolean a(T value) { return false; }

    public boolean c(Throwable throwable) { return false; }

    public T get() throws InterruptedException, java.util.concurrent.ExecutionException { return null; }

    public p0_2<T> g;

    public void b(Runnable listener, java.util.concurrent.Executor executor) {
    }

    public void onResult(T value) {
    }
    public boolean isCancelled() { return false; }
}
