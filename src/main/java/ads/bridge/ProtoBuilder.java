/*
 * Typed builder for ProtoMessage; both constructors give GeneratedBuilder the same default
 * instance.
 */
package ads.bridge;

import app.support.BuilderToken;

/**
 * Every builder starts from ProtoMessage.getDefaultInstance().
 */
public final class ProtoBuilder extends GeneratedBuilder<ProtoMessage, ProtoBuilder> {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder(BuilderToken token) {
        super(ProtoMessage.getDefaultInstance());
    }
}
