// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.remote;

import android.content.Context;

public class RemoteContext {
    public static Context get(Context context) { return null; }
}
