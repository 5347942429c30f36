/*
 * Holds one atomic flag that starts false and can be shared between threads.
 */
package ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder
{
    public final AtomicBoolean ready;
    
    public FlagHolder() {
        this.ready = new AtomicBoolean(false);
    }
}
