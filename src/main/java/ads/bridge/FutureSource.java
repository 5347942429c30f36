/*
 * Executor service that can also submit a Callable and return a FutureResult.
 */
package ads.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface FutureSource extends ExecutorService {
    <T> FutureResult<T> submitCallable(Callable<T> callable);
}
