// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adslog;

public class AdsLogger {
    public static void logStackTrace() {
    }
}
