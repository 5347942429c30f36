// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package logging;

public class LogCore {
    public Controller controller;
    public long startTime;

    public static class Controller {
        public java.util.concurrent.ExecutorService worker;
    }
}
