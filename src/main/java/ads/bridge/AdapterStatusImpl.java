/*
 * Holds a fixed adapter initialization state: the constructor keeps only the state, and
 * getInitializationState returns it unchanged.
 */
package ads.bridge;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    public final State state;

    public AdapterStatusImpl(State state, String description, int latency) {
        this.state = state;
    }

    @Override
    public final State getInitializationState() {
        return this.state;
    }
}
