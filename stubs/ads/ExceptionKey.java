// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class ExceptionKey {
    public ExceptionKey(Throwable error, java.lang.ref.ReferenceQueue<?> queue) {
    }
}
