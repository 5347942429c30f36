/*
 * Defines a message type holding one int field, whose single shared default instance is registered
 * with GeneratedMessageBase when the class loads.
 */
package ads.bridge;

public class ProtoMessage<M, B> extends GeneratedMessageBase<ProtoMessage, ProtoMessageBuilder> implements MessageMarker {
    private static final ProtoMessage defaultInstance = new ProtoMessage();
    private int flags;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object arg, Object extra) {
        // The selector is shifted down by one: 1 gives the byte 1, 3 a qu0 over the default
        // instance, 4 a fresh instance, 5 a builder, 6 the shared default, and others null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{""};
                return new qu0(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage getDefaultInstanceRef() {
        return defaultInstance;
    }

    public final int getFlags() {
        return this.flags;
    }
}
