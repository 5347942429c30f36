// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.flags;

import android.content.Context;

public class FlagLoader {
    public static void load(Context context) {
    }
}
