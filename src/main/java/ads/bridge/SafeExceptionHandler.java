/*
 * Puts a reporting handler in front of the previous uncaught-exception handler; the previous
 * handler, when present, still gets the same thread and throwable.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.b0_2;

public final class SafeExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final b0_2 handler;

    public SafeExceptionHandler(b0_2 handler, Thread.UncaughtExceptionHandler defaultHandler) {
        this.handler = handler;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            handler.d(thread, throwable);
        }
        catch (Throwable reportFailure) {
            // A failure inside reporting is dropped so that it cannot replace the original
            // throwable passed on.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
