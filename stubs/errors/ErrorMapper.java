// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package errors;

public class ErrorMapper {
    public static ads.bridge.AdLoadError fromThrowable(Throwable error, Object errorContext) { return null; }
}
