package ads.bridge;

import app.dispatch.LoadScheduler;

/**
 * Loads ads for ad request parcels.
 *
 * @param <AdT> The ad model type.
 */
public interface AdLoader<AdT> {

    /**
     * Reports whether this loader is ready. load() returns its own boolean for each request.
     */
    boolean isReady();

    /**
     * @param adRequest The request parcel.
     * @param adFormat  The ad format being loaded.
     * @param scheduler The scheduler passed along with the request.
     * @param callback  The listener for the loaded ad.
     */
    boolean load(
            AdRequestParcel adRequest,
            String adFormat,
            LoadScheduler scheduler,
            AdLoadListener<? super AdT> callback);
}
