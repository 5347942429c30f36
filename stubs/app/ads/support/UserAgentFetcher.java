// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

import android.content.Context;
import java.util.concurrent.Callable;

public class UserAgentFetcher implements Callable<String> {
    public UserAgentFetcher(Context applicationContext, Context context) {
    }

    @Override
    public String call() { return null; }
}
