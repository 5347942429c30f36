package ads.bridge;

import app.support.BuilderToken;

/**
 * Every builder starts from ProtoMessage.defaultInstance().
 */
public final class ProtoBuilder extends GeneratedBuilder<ProtoMessage, ProtoBuilder> {
    public ProtoBuilder() {
        super(ProtoMessage.defaultInstance());
    }

    public ProtoBuilder(BuilderToken token) {
        super(ProtoMessage.defaultInstance());
    }
}
