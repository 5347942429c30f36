// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package aderrors;

public class ErrorMapper {
    public static ads.bridge.AdErrorInfo fromThrowable(Throwable error) {
        return new ads.bridge.AdErrorInfo();
    }

    public static ads.bridge.AdErrorInfo fromThrowableWithState(Throwable error, int stage) {
        return new ads.bridge.AdErrorInfo();
    }
}
