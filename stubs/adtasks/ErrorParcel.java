// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adtasks;

public class ErrorParcel {
    public ErrorParcel(String message, int code) {
    }
}
