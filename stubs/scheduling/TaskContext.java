// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package scheduling;

public class TaskContext implements inject.Provider {
    @Override
    public Object get() { return null; }
}
