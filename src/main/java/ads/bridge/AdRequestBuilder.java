/*
 * Builder for AdRequestMessage. Both constructors start from the message's shared default
 * instance.
 */
package ads.bridge;

import parcels.ParcelWriter;

public final class AdRequestBuilder extends GeneratedBuilder<AdRequestMessage, AdRequestBuilder> {
    public AdRequestBuilder() {
        super(AdRequestMessage.getDefaultInstance());
    }

    public AdRequestBuilder(ParcelWriter writer) {
        super(AdRequestMessage.getDefaultInstance());
    }
}
