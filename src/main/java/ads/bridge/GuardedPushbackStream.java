/*
 * Input stream wrapper whose close first passes owner.resource to y5_2.a and only then closes the
 * wrapped stream.
 */
package ads.bridge;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Pushback stream that releases its owner's resource before closing.
 */
public final class GuardedPushbackStream extends PushbackInputStream {

    public final ManagedStream owner;

    public GuardedPushbackStream(ManagedStream owner, InputStream in) {
        // The pushback buffer holds a single byte, so only one byte can be unread at a time.
        super(in, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        com.google.android.gms.internal.ads.y5_2.a(owner.resource);
        super.close();
    }

}
