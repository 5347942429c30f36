/*
 * Mutable container that groups an ad with its timestamp, loader and signals.
 */
package ads.bridge;

public final class AdHolder<AdT extends BaseAd> {
    public AdT ad;
    public long timestamp;
    public AdLoader<AdT> loader;
    public SignalBundle signals;
}
