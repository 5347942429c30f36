package app.ads.support;

import com.google.android.gms.internal.ads.j4_2;

import ads.bridge.FutureResult;
import ads.bridge.FutureSource;
import ads.bridge.ResultOption;

public abstract class SchedulableTask {

    /**
     * Created once per task, so every schedule() call submits this same runnable.
     */
    public final Runnable runnable = new app.tasks.TaskRunnable(this);
	
    public abstract void performWork();
    
    /**
     * Submits this task's runnable to the shared source and returns its pending result.
     */
    public final FutureResult<?> schedule() {
        FutureSource source = ResultOption.source;
        return ((j4_2) source).a(runnable);
	}

}
