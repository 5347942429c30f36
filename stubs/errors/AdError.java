// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package errors;

public class AdError {
    public final Object message;
    public final Object domain;

    public AdError(int code, String message, String domain) {
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return 0; }

    public Object toErrorInfo() { return null; }
}
