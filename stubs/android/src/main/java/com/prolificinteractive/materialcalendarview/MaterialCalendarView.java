// Replaces MaterialCalendarView 2.x's widget: a plain month grid (Polish names) with paging buttons, single-day selection and decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends LinearLayout {
    private static final String[] MONTHS = {"styczeń", "luty", "marzec", "kwiecień", "maj", "czerwiec",
            "lipiec", "sierpień", "wrzesień", "październik", "listopad", "grudzień"};
    private static final String[] WEEKDAYS = {"pn", "wt", "śr", "cz", "pt", "sb", "nd"};
    private static final int CELLS = 42;

    private final TextView previous;
    private final TextView next;
    private final TextView title;
    private final TextView[] weekdayLabels = new TextView[7];
    private final TextView[] cells = new TextView[CELLS];
    private final CalendarDay[] cellDays = new CalendarDay[CELLS];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final int tileHeight;

    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selectedDate;
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
    private boolean pagingEnabled = true;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = headerButton("‹", "Poprzedni miesiąc");
        next = headerButton("›", "Następny miesiąc");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(0xDE000000);
        header.addView(previous, new LayoutParams(tileHeight, tileHeight));
        header.addView(title, new LayoutParams(0, tileHeight, 1f));
        header.addView(next, new LayoutParams(tileHeight, tileHeight));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previous.setOnClickListener(v -> page(-1));
        next.setOnClickListener(v -> page(1));

        addView(row(weekdayLabels, 0, dp(28)));
        for (int r = 0; r < CELLS / 7; r++) {
            addView(row(cells, r * 7, tileHeight));
        }
        for (int i = 0; i < CELLS; i++) {
            final int index = i;
            cells[i].setOnClickListener(v -> onDayClicked(index));
        }
        render();
    }

    private TextView headerButton(String text, String description) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setContentDescription(description);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        button.setTextColor(0xDE000000);
        return button;
    }

    private LinearLayout row(TextView[] target, int from, int height) {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = from; i < from + 7; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            target[i] = cell;
            row.addView(cell, new LayoutParams(0, height, 1f));
        }
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Height in pixels of one day's tile. */
    public int getTileHeight() {
        return tileHeight;
    }

    public State state() {
        return new State();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /** Turns the previous/next month buttons on or off. */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        render();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    /** Shows the month of the given day; a change of month is reported to the month listener. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) showMonth(day.getDate().withDayOfMonth(1));
    }

    /** The selected day, or null. */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects only this day (null clears the selection); the date listener is not called. */
    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
    }

    /** Selects or deselects the day; the date listener is not called. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) {
            selectedDate = day;
        } else if (day.equals(selectedDate)) {
            selectedDate = null;
        }
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        render();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    /** Applies the decorators again, e.g. after their data changed. */
    public void invalidateDecorators() {
        render();
    }

    private void page(int months) {
        LocalDate target = month.plusMonths(months);
        if (pagingEnabled && monthAllowed(target)) showMonth(target);
    }

    private boolean monthAllowed(LocalDate firstOfMonth) {
        LocalDate last = firstOfMonth.withDayOfMonth(firstOfMonth.lengthOfMonth());
        return (minimumDate == null || !last.isBefore(minimumDate))
                && (maximumDate == null || !firstOfMonth.isAfter(maximumDate));
    }

    private void showMonth(LocalDate firstOfMonth) {
        if (firstOfMonth.equals(month)) return;
        month = firstOfMonth;
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(month));
    }

    private boolean outOfRange(LocalDate date) {
        return (minimumDate != null && date.isBefore(minimumDate))
                || (maximumDate != null && date.isAfter(maximumDate));
    }

    private void onDayClicked(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !cells[index].isEnabled()) return;
        selectedDate = day;
        render();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    private void render() {
        title.setText(MONTHS[month.getMonthValue() - 1] + " " + month.getYear());
        previous.setEnabled(pagingEnabled && monthAllowed(month.minusMonths(1)));
        next.setEnabled(pagingEnabled && monthAllowed(month.plusMonths(1)));
        previous.setAlpha(previous.isEnabled() ? 1f : 0.3f);
        next.setAlpha(next.isEnabled() ? 1f : 0.3f);
        for (int i = 0; i < 7; i++) {
            weekdayLabels[i].setText(WEEKDAYS[(firstDayOfWeek.getValue() - 1 + i) % 7]);
            weekdayLabels[i].setTextColor(0x8A000000);
        }
        int offset = (month.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int length = month.lengthOfMonth();
        for (int i = 0; i < CELLS; i++) {
            int dayOfMonth = i - offset + 1;
            TextView cell = cells[i];
            if (dayOfMonth < 1 || dayOfMonth > length) {
                cellDays[i] = null;
                cell.setText("");
                cell.setBackground(null);
                cell.setSelected(false);
                cell.setEnabled(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(month.withDayOfMonth(dayOfMonth));
            cellDays[i] = day;
            bindDay(cell, day);
        }
    }

    private void bindDay(TextView cell, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : new ArrayList<>(decorators)) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        boolean enabled = !outOfRange(day.getDate()) && !facade.areDaysDisabled();
        boolean selected = day.equals(selectedDate);
        cell.setEnabled(enabled);
        cell.setSelected(selected);
        cell.setTextColor(enabled ? 0xDE000000 : 0x61000000);
        cell.setContentDescription(day.getDay() + " " + MONTHS[day.getMonth() - 1] + " " + day.getYear());

        Drawable background = copy(facade.getBackgroundDrawable());
        if (selected) {
            Drawable selection = facade.getSelectionDrawable() != null
                    ? copy(facade.getSelectionDrawable()) : defaultSelection();
            background = background == null ? selection : new LayerDrawable(new Drawable[]{background, selection});
        }
        cell.setBackground(background);
    }

    private Drawable defaultSelection() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.argb(60, 103, 58, 183));
        return circle;
    }

    private static Drawable copy(Drawable drawable) {
        if (drawable == null) return null;
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    /** The calendar's settings, changed through edit()...commit(). */
    public class State {
        State() {
        }

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private LocalDate min = minimumDate;
        private LocalDate max = maximumDate;
        private DayOfWeek first = firstDayOfWeek;

        StateBuilder() {
        }

        /** Days before it can't be selected, and months before its month can't be paged to. */
        public StateBuilder setMinimumDate(LocalDate date) {
            min = date;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            return setMinimumDate(day == null ? null : day.getDate());
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            max = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            return setMaximumDate(day == null ? null : day.getDate());
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek dayOfWeek) {
            if (dayOfWeek != null) first = dayOfWeek;
            return this;
        }

        public void commit() {
            minimumDate = min;
            maximumDate = max;
            firstDayOfWeek = first;
            if (minimumDate != null && month.isBefore(minimumDate.withDayOfMonth(1))) {
                month = minimumDate.withDayOfMonth(1);
            } else if (maximumDate != null && month.isAfter(maximumDate)) {
                month = maximumDate.withDayOfMonth(1);
            }
            render();
        }
    }
}
