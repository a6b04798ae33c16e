// Replaces ChipView (com.plumillonforge.android.chipview): a ViewGroup laying its adapter's chips out left to right in wrapped rows.
package com.plumillonforge.android.chipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ChipView extends ViewGroup {
    private final int chipSpacing;
    private final int lineSpacing;
    private final Runnable refresh = this::refresh;
    private ChipViewAdapter adapter;
    private OnChipClickListener chipClickListener;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        chipSpacing = Math.round(4 * density);
        lineSpacing = Math.round(4 * density);
    }

    public ChipViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ChipViewAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(refresh);
        this.adapter = adapter;
        if (adapter != null) adapter.registerObserver(refresh);
        refresh();
    }

    public void setOnChipClickListener(OnChipClickListener listener) {
        chipClickListener = listener;
    }

    private void refresh() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.count(); i++) {
            final Chip chip = adapter.getChip(i);
            View view = adapter.getView(this, i);
            view.setOnClickListener(v -> {
                if (chipClickListener != null) chipClickListener.onChipClick(chip);
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + lineSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + chipSpacing;
            widest = Math.max(widest, x - chipSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + lineSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + chipSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
