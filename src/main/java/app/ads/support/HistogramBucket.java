/*
 * Immutable value for one histogram bucket: a name, a numeric range, a percent and a count, with
 * value-based equals and hashCode and a field-by-field toString.
 */
package app.ads.support;

import java.util.Arrays;

public final class HistogramBucket {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof HistogramBucket)) {
            return false;
        }
        HistogramBucket histogramBucket = (HistogramBucket) object;
        // All five fields must match. Percent goes through Double.compare, so two NaN percents
        // count as equal. The bounds use ==, where NaN never equals itself and 0.0 equals -0.0.
        return app.util.ObjectUtil.equal(name, histogramBucket.name) && minBound == histogramBucket.minBound
                && maxBound == histogramBucket.maxBound && count == histogramBucket.count
                && Double.compare(percent, histogramBucket.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, boxed into an array.
        return Arrays.hashCode(new Object[]{name, maxBound, minBound, percent, count});
    }

    @Override
    public final String toString() {
        app.util.ObjectUtil.ToStringHelper helper = new app.util.ObjectUtil.ToStringHelper(this);
        helper.add("name", name);
        helper.add("minBound", minBound);
        helper.add("maxBound", maxBound);
        helper.add("percent", percent);
        helper.add("count", count);
        return helper.toString();
    }

    public HistogramBucket(String name, double minBound, double maxBound, double percent, int count) {
        
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }
    
}
