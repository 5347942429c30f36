// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class h_2 {
    public static <T> ads.bridge.FutureResult<T> d(T value) { return null; }

    public static ads.bridge.FutureResult s(Object input, Object function, java.util.concurrent.Executor executor) { return null; }

    public static ads.bridge.FutureResult t(Object input, Object function, java.util.concurrent.Executor executor) { return null; }

    public static ads.bridge.FutureResult o(Object input, Class<?> exceptionType, Object function, java.util.concurrent.Executor executor) { return null; }

    public static ads.bridge.CombinedFutures u(java.util.List<?> futures) { return null; }

    public static ads.bridge.FutureResult n(Object input, Class<?> exceptionType, Object function, java.util.concurrent.Executor executor) { return null; }

    public static ads.bridge.FutureResult r(Object input, long timeout, java.util.concurrent.TimeUnit unit, Object scheduler) { return null; }

    public static void v(Object input, s4_2 callback, java.util.concurrent.Executor executor) {
    }
    public static Object w(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException { return null; }
}
