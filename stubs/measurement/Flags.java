// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class Flags {
    public static final Flag<Long> adIdCacheDuration = null;
    public static final Flag<Boolean> recordBackgroundState = null;
    public static final Flag<Boolean> trackEngagementTime = null;
}
