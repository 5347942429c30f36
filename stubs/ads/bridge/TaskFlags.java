// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class TaskFlags {
    public static final Flag timeout = new Flag();

    public static class Flag {
        public Object getValue() {
            return null;
        }
    }
}
