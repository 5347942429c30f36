/*
 * Keeps a history of byte-count samples at three resolutions. Every sample goes into
 * recentSamples; the first sample of each new minute is also added to minuteSamples, and the first
 * of each new hour to hourSamples. lastMinuteSample and lastHourSample remember the latest bucket
 * starters, and each time a new bucket starts, the finer list is pruned to about five buckets. The
 * whole history is Parcelable, so it can be handed between processes.
 */
package com.module.openvpn.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class TrafficStats implements Parcelable {

    public static final Creator<TrafficStats> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new TrafficStats(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new TrafficStats[size];
        }
    };

    public LinkedList<TrafficSample> recentSamples = new LinkedList();
    public LinkedList<TrafficSample> minuteSamples = new LinkedList();
    public LinkedList<TrafficSample> hourSamples = new LinkedList();

    /**
     * Null until the first addSample, or after restoring from a parcel that held null. addSample
     * then sets both markers to timestamp 0, so the next real sample opens a new minute and a new
     * hour.
     */
    public TrafficSample lastMinuteSample;

    public TrafficSample lastHourSample;

    public TrafficStats() {
    }

    public TrafficStats.SamplePair addSample(long in, long out) {
        TrafficStats.TrafficSample sample = new TrafficStats.TrafficSample(in, out, System.currentTimeMillis());
        // The pair is built before the new sample is stored, so it joins the previous newest
        // sample with the new one.
        TrafficStats.SamplePair samples = this.pairFor(sample);
        this.recentSamples.add(sample);
        if (this.lastMinuteSample == null) {
            this.lastMinuteSample = new TrafficStats.TrafficSample(0L, 0L, 0L);
            this.lastHourSample = new TrafficStats.TrafficSample(0L, 0L, 0L);
        }

        this.recordSample(sample, true);
        return samples;
    }

    public TrafficStats.SamplePair pairFor(TrafficStats.TrafficSample sample) {
        // With no samples yet, a zero-count sample stamped with the current time is used as the
        // newest.
        TrafficStats.TrafficSample current = this.recentSamples.size() == 0 ? new TrafficStats.TrafficSample(0L, 0L, System.currentTimeMillis()) : this.recentSamples.getLast();
        // A null argument asks for the two newest stored samples; with fewer than two, both halves
        // of the pair are the same sample.
        if (sample == null) {
            if (this.recentSamples.size() < 2) {
                sample = current;
            } else {
                // skip the newest sample and take the one before it
                Iterator<TrafficStats.TrafficSample> descending = this.recentSamples.descendingIterator();
                descending.next();
                sample = descending.next();
            }
        }

        return new TrafficStats.SamplePair(current, sample);
    }

    /**
     * With recurse true it works on the minute level and, when a new minute starts, calls itself
     * once with false for the hour level, where the chain stops.
     */
    public final void recordSample(TrafficStats.TrafficSample sample, boolean recurse) {
        Collection<TrafficStats.TrafficSample> dropSamples = new HashSet();
        LinkedList<TrafficStats.TrafficSample> fromList;
        LinkedList<TrafficStats.TrafficSample> toList;
        TrafficStats.TrafficSample old;
        long granularity;
        if (recurse) {
            fromList = this.recentSamples;
            toList = this.minuteSamples;
            old = this.lastMinuteSample;
            granularity = 60000L;
        } else {
            fromList = this.minuteSamples;
            toList = this.hourSamples;
            old = this.lastHourSample;
            granularity = 3600000L;
        }

        // Compares bucket numbers, not elapsed time. With 60000 ms buckets and a last minute
        // sample at 125000 ms (bucket 2), a sample at 185000 ms (bucket 3) opens a new minute,
        // while one at 179999 ms does not.
        if (sample.timestamp / granularity > old.timestamp / granularity) {
            toList.add(sample);
            if (recurse) {
                this.lastMinuteSample = sample;
                this.recordSample(sample, false);
            } else {
                this.lastHourSample = sample;
            }

            Iterator<TrafficStats.TrafficSample> iterator = fromList.iterator();

            while(iterator.hasNext()) {
                TrafficStats.TrafficSample entry = iterator.next();
                // Drops entries at least five buckets older than the new sample. At minute level,
                // with the new sample at 600000 ms, an entry at 300000 ms (quotient 5) goes and
                // one at 300001 ms (quotient 4) stays. Pruning runs only when a new bucket starts,
                // and nothing here removes entries from hourSamples.
                if ((sample.timestamp - entry.timestamp) / granularity >= 5L) {
                    dropSamples.add(entry);
                }
            }

            fromList.removeAll(dropSamples);
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor below; writeParcelable also copes with
        // either marker being null.
        dest.writeList(this.recentSamples);
        dest.writeList(this.minuteSamples);
        dest.writeList(this.hourSamples);
        dest.writeParcelable(this.lastMinuteSample, 0);
        dest.writeParcelable(this.lastHourSample, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TrafficStats(Parcel in) {
        in.readList(this.recentSamples, TrafficStats.class.getClassLoader());
        in.readList(this.minuteSamples, TrafficStats.class.getClassLoader());
        in.readList(this.hourSamples, TrafficStats.class.getClassLoader());
        this.lastMinuteSample = in.readParcelable(TrafficStats.class.getClassLoader());
        this.lastHourSample = in.readParcelable(TrafficStats.class.getClassLoader());
    }

    public static class SamplePair {
        public final TrafficStats.TrafficSample latest;
        public final TrafficStats.TrafficSample previous;

        public SamplePair(TrafficStats.TrafficSample latest, TrafficStats.TrafficSample previous) {
            this.latest = latest;
            this.previous = previous;
        }
    }

    public static class TrafficSample implements Parcelable {

        public static final Creator<TrafficStats.TrafficSample> CREATOR = new Creator() {

            @Override
            public Object createFromParcel(Parcel in) {
                return new TrafficStats.TrafficSample(in);
            }

            @Override
            public Object[] newArray(int size) {
                return new TrafficStats.TrafficSample[size];
            }
        };

        public final long bytesIn;
        public final long bytesOut;

        public final long timestamp;

        public TrafficSample(long in, long out, long date) {
            this.bytesIn = in;
            this.bytesOut = out;
            this.timestamp = date;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as timestamp, in, out, the same order the Parcel constructor reads them
            // back.
            dest.writeLong(this.timestamp);
            dest.writeLong(this.bytesIn);
            dest.writeLong(this.bytesOut);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public TrafficSample(Parcel in) {
            this.timestamp = in.readLong();
            this.bytesIn = in.readLong();
            this.bytesOut = in.readLong();
        }
    }
}
