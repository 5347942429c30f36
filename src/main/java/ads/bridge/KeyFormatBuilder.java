/*
 * Builder for KeyFormatMessage. Both constructors start from the message's default instance, and
 * the ConstructorMarker argument is ignored.
 */
package ads.bridge;

import support.ConstructorMarker;

public final class KeyFormatBuilder extends MessageBuilder<KeyFormatMessage, KeyFormatBuilder> {
    public KeyFormatBuilder() {
        super(KeyFormatMessage.getDefaultInstance());
    }

    public KeyFormatBuilder(ConstructorMarker marker) {
        super(KeyFormatMessage.getDefaultInstance());
    }
}
