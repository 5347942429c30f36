// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package coroutines;

public class ThreadContextKt {
    public static final Object a = new Object();

    public static Object b(ExecutionContext context, Object countOrElement) { return null; }

    public static void a(ExecutionContext context, Object oldState) {
    }
}
