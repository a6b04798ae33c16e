// Replaces MaterialCalendarView's DayViewFacade: what decorators may set on a day (background, selection drawable, text spans, disabled).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DayViewFacade {
    private Drawable backgroundDrawable;
    private Drawable selectionDrawable;
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled;

    DayViewFacade() {
    }

    /** Drawn behind the day's text. */
    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        backgroundDrawable = drawable;
    }

    /** Drawn while the day is selected, instead of the default selection circle. */
    public void setSelectionDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        selectionDrawable = drawable;
    }

    /** A span (e.g. a LineBackgroundSpan or ForegroundColorSpan) set over the day's whole text. */
    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    /** Disabled days can't be selected. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    public boolean areDaysDisabled() {
        return daysDisabled;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    List<Object> getSpans() {
        return Collections.unmodifiableList(spans);
    }
}
