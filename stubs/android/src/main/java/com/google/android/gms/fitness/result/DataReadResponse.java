// Stand-in for Google Fit's DataReadResponse: a status and the buckets read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadResponse {
    private final Status status;
    private final List<Bucket> buckets;

    public DataReadResponse(Status status, List<Bucket> buckets) {
        this.status = status;
        this.buckets = new ArrayList<>(buckets);
    }

    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return Collections.unmodifiableList(buckets);
    }
}
