// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package f4;

public class i_2 implements Runnable {
    public i_2(Object owner, Object target) {
    }

    @Override
    public void run() {
    }
}
