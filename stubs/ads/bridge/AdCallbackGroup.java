// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.function.Consumer;

public class AdCallbackGroup {
    public ResumeListeners resumeListeners() {
        return new ResumeListeners();
    }

    public Notifier startNotifier() {
        return new Notifier();
    }

    public Notifier endNotifier() {
        return new Notifier();
    }

    public static class ResumeListeners {
        public void forEachListener(Consumer<ResumeListener> action) {
        }
    }

    public static class Notifier {
        public void fire() {
        }
    }
}
