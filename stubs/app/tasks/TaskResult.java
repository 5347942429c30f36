// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.tasks;

public class TaskResult {
    public void setError(Exception error) {
    }

    public void setValue(Object value) {
    }
}
