// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

/**
 * Callback interfaces and public state fields with no methods; only the two final fields start
 * initialized, and the rest hold Java defaults.
 */
public class ExtractorPeriod {
    public interface SeekMap {
        long getDurationUs();

        boolean isSeekable();
    }

    public interface SampleQueue {
        StreamFormat getFormat();
    }

    public interface SourceListener {
        void onSourceInfoRefreshed(SingleTimeline timeline, Object manifest);
    }

    public interface Callback {
        void onPrepared(ExtractorPeriod period);
    }

    public boolean released;
    public boolean prepared;
    public boolean sampleQueuesBuilt;
    public boolean haveAudioVideoTracks;
    public SeekMap seekMap;
    public final android.util.SparseArray<SampleQueue> sampleQueues = new android.util.SparseArray<>();
    public final ConditionFlag loadCondition = new ConditionFlag();
    public boolean[] trackIsAudioVideo;
    public boolean[] trackEnabledStates;
    public long durationUs;
    public TrackFormatGroupArray tracks;
    public SourceListener sourceListener;
    public Callback callback;
}
