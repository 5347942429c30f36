// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package jobs;

public class ResumableTask<T> {
    public Object takeState() { return null; }

    public Throwable exceptionalResult(Object state) { return null; }

    public Object successfulResult(Object state) { return null; }
}
