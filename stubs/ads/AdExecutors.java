// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdExecutors {
    public static java.util.concurrent.Executor DEFAULT;
}
