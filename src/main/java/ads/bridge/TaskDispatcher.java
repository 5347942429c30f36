/*
 * Submits named tasks to an executor. executeAll walks the list in order and calls execute for
 * each name. execute wraps this dispatcher and the name in a TaskRunnable and hands it to the
 * executor.
 */
package ads.bridge;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

public final class TaskDispatcher {
    public final Executor executor;
    public final TaskHandler handler;

    public TaskDispatcher(Executor executor, TaskHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    public final void executeAll(List<String> taskNames) {
        Iterator i = taskNames.iterator();

        while(i.hasNext()) {
            Object name = i.next();
            // Submission follows list order, but the order in which tasks finish depends on the
            // executor. An empty list submits nothing.
            this.execute((String) name);
        }

    }

    public final void execute(String name) {
        this.executor.execute(new TaskRunnable(this, name));
    }
}
