// Replaces CardStackView 2.x's CardStackLayoutManager: lays out the top card and the next ones stacked under it, and moves the top position on swipe/rewind.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationIntervalDp = 8f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    private int topPosition;
    private int appearedPosition = -1;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // The deepest card is added first so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin);
            int height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            layoutDecorated(view, left, top, left + width, top + height);
            stack(view, position - topPosition);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            if (listener != null) listener.onCardAppeared(top, topPosition);
        }
    }

    private void stack(View view, int depth) {
        float offset = translationIntervalDp * context.getResources().getDisplayMetrics().density * depth;
        float scale = stackFrom == StackFrom.None ? 1f : 1f - 0.05f * depth;
        view.setRotation(0f);
        view.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0f);
        view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /** Position of the card on top; after a swipe it already counts the swiped card. */
    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Offset in dp between stacked cards. */
    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0f) throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        this.translationIntervalDp = translationInterval;
        requestLayout();
    }

    /** Directions the user may drag a card to. */
    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        swipeAnimationSetting = setting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        rewindAnimationSetting = setting;
    }

    SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    CardStackListener getListener() {
        return listener;
    }

    boolean canDrag(Direction direction) {
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        return directions.contains(direction) && (horizontal ? canScrollHorizontal : canScrollVertical);
    }

    boolean canDragHorizontally() {
        return canScrollHorizontal;
    }

    boolean canDragVertically() {
        return canScrollVertical;
    }

    View topView() {
        return findViewByPosition(topPosition);
    }

    /** Takes the top card off the stack and reports it to the listener. */
    void swipe(Direction direction) {
        if (topPosition >= getItemCount()) return;
        View top = topView();
        if (listener != null && top != null) listener.onCardDisappeared(top, topPosition);
        topPosition++;
        requestLayout();
        if (listener != null) listener.onCardSwiped(direction);
    }

    /** Puts the last swiped card back on top. */
    void rewind() {
        if (topPosition == 0) return;
        View top = topView();
        if (listener != null && top != null) listener.onCardDisappeared(top, topPosition);
        topPosition--;
        requestLayout();
        if (listener != null) listener.onCardRewound();
    }
}
