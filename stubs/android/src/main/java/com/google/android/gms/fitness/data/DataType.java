// Stand-in for Google Fit's DataType: the step count types the app reads, with their fields.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);

    private final String name;
    private final String scopeCategory;
    private final List<Field> fields;

    private DataType(String name, String scopeCategory, Field... fields) {
        this.name = name;
        this.scopeCategory = scopeCategory;
        this.fields = Collections.unmodifiableList(java.util.Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The Fit OAuth scope family this type belongs to ("activity" for steps). */
    public String getScopeCategory() {
        return scopeCategory;
    }

    @Override
    public String toString() {
        return name;
    }
}
