// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdShieldLoader {
    public static final ConditionFlag initLock = new ConditionFlag();
    public static EventLogger logger;
    public Boolean enabled;
    public AppContextHolder contextHolder;
}
