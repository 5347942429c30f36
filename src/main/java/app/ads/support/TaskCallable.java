/*
 * One Callable that runs one of four jobs, chosen by which constructor set state: WebView settings
 * setup (0), a delegated context fetch (1), filling an object from a list of futures (2) and
 * pairing two string futures (3). Modes 2 and 3 call FlagResult-style FutureResult.get, so the
 * calling thread waits for each future in turn.
 */
package app.ads.support;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import ads.bridge.BundleFiller;
import ads.bridge.ConfigKeys;
import ads.bridge.ConfigRegistry;
import ads.bridge.ContextFetcher;
import ads.bridge.FutureResult;
import ads.bridge.StringPair;

public final class TaskCallable implements Callable {

    /**
     * Selects the branch in call. Only the constructors set it, and any value other than 0, 1 or 2
     * falls to the string-pair branch.
     */
    public final int state;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (state) {
            case 0:
                Context context = (Context) first;
                WebSettings webSettings = (WebSettings) this.second;
                // The app cache is set up only when a cache directory exists. The database and
                // other settings apply regardless.
                if (context.getCacheDir() != null) {
                    webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
                    webSettings.setAppCacheMaxSize(0);
                    webSettings.setAppCacheEnabled(true);
                }
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                if (ConfigRegistry.instance.store.get(ConfigKeys.FIX_TEXT_ZOOM).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            case 1:
                ContextFetcher fetcher = (ContextFetcher) second;
                return fetcher.delegate.fetch((Context) first);
            case 2:
                List list = (List) first;
                Object obj = second;
                for (FutureResult future : (List<FutureResult>) list) 
                {
                    // Waits on each future in list order. Null results are skipped, and an empty
                    // list returns obj untouched.
                    BundleFiller bundleFiller = (BundleFiller) future.get();
                    if (bundleFiller != null) {
                        bundleFiller.fill(obj);
                    }
                }
                return obj;
            default:
                // Waits on first, then on second, and casts each result to String. An exception
                // from either get propagates out of call.
                return new StringPair((String) ((FutureResult) first).get(), (String) ((FutureResult) second).get());
        }
    }

    public TaskCallable(Context context, WebSettings webSettings) {
        this.state = 0;
        this.first = context;
        this.second = webSettings;
    }

    public TaskCallable(List list, Object obj) {
        this.state = 2;
        this.first = list;
        this.second = obj;
    }

    public TaskCallable(ContextFetcher fetcher, Context context) {
        this.state = 1;
        // Note the swapped order: the fetcher goes to second and the context to first, matching
        // how mode 1 reads them.
        this.second = fetcher;
        this.first = context;
    }

    public TaskCallable(FutureResult future, FutureResult future2) {
        this.state = 3;
        this.first = future;
        this.second = future2;
    }
    
}
