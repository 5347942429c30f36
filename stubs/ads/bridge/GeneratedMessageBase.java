// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class GeneratedMessageBase<M, B> {
    public static void registerDefaultInstance(Class<?> type, Object instance) {
    }

    public static void registerDefault(Class<?> type, Object instance) {
    }

    public static Object parseInto(Object defaultInstance, com.google.android.gms.internal.ads.zzesf input, ExtensionLookup registry) {
        return null;
    }

    public static <T> T parsePartial(T defaultInstance, com.google.android.gms.internal.ads.zzesf input, vs0 registry) {
        return null;
    }

    public static ProtoIntList mutableCopy(ProtoIntList list) {
        return list;
    }

    public Object createBuilder() {
        return null;
    }

    public Object toBuilder() {
        return null;
    }

    public Object newBuilderInstance() {
        return null;
    }

    // Subclasses override one of these operation hooks, each under its own name.
    public Object apply(int op, Object arg, Object extra) {
        return null;
    }

    public Object dispatch(int op, Object arg, Object extra) {
        return null;
    }

    public Object dynamicMethod(int op, Object arg, Object extra) {
        return null;
    }

    public Object dispatchMethod(int op, Object arg, Object extra) {
        return null;
    }

    public Object handleOperation(int op, Object arg, Object extra) {
        return null;
    }

    public com.google.android.gms.internal.ads.zzesf toBytes() {
        return null;
    }
}
