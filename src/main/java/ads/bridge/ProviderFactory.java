/*
 * Builds a new MultiTask on every get call. It queries the TaskContext provider and then the
 * TaskSettings provider each time, so each MultiTask reflects whatever those providers return at
 * that moment.
 */
package ads.bridge;

import app.eventbus.MultiTask;
import scheduling.TaskContext;

public final class ProviderFactory implements InstanceFactory<MultiTask> {
    public final InstanceProvider<TaskContext> contextProvider;
    public final InstanceProvider<TaskSettings> settingsProvider;

    @Override
    public final MultiTask get() {
        Object context = this.contextProvider.get();
        Object settings = this.settingsProvider.get();
        return new MultiTask((TaskContext) context, (TaskSettings) settings);
    }

    public ProviderFactory(InstanceProvider<TaskContext> contextProvider, InstanceProvider<TaskSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
