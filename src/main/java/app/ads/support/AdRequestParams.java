/*
 * Holds a loader, a Context and a Uri as public final fields, set once in the constructor, to pass
 * along as a RequestInput.
 */
package app.ads.support;

import android.content.Context;
import android.net.Uri;

import ads.bridge.RequestInput;

public final class AdRequestParams implements RequestInput {

    public final com.google.android.gms.internal.ads.l_2 loader;
    public final Context context;
    public final Uri uri;

    
    public AdRequestParams(com.google.android.gms.internal.ads.l_2 ld, Context c, Uri u) {
        
        this.loader = ld;
        this.context = c;
        this.uri = u;
    }

}
