package ads.bridge;

import com.google.android.gms.internal.ads.zzccw;

public interface LoadCallback {

    void onLoaded();

    void onLoadFailed(zzccw error);

    void onResponse(ResponseInfoParcel info);
}
