// Stand-in for Google Fit's DataReadRequest: an aggregate read over a time range, bucketed by activity segment.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final DataSource source;
    private final DataType aggregateType;
    private final long minSegmentMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder b) {
        source = b.source;
        aggregateType = b.aggregateType;
        minSegmentMillis = b.minSegmentMillis;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public static final class Builder {
        private DataSource source;
        private DataType aggregateType;
        private long minSegmentMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataSource source, DataType outputType) {
            this.source = source;
            this.aggregateType = outputType;
            return this;
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) {
            this.minSegmentMillis = unit.toMillis(minDuration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            this.startMillis = unit.toMillis(start);
            this.endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Invalid time range: " + startMillis + " - " + endMillis);
            }
            return new DataReadRequest(this);
        }
    }
}
