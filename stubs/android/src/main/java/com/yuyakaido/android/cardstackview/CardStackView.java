// Replaces CardStackView 2.x's CardStackView: a RecyclerView showing a card stack; drag or swipe() takes the top card off, rewind() brings it back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private static final float SWIPE_THRESHOLD = 0.3f;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Cards are placed by the layout manager's own translations, which item animations would undo.
        setItemAnimator(null);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout != null && !(layout instanceof CardStackLayoutManager)) {
            throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
        }
        super.setLayoutManager(layout);
    }

    private CardStackLayoutManager manager() {
        return (CardStackLayoutManager) getLayoutManager();
    }

    /** Swipes the top card in the direction of the layout manager's SwipeAnimationSetting. */
    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager != null) manager.swipe(manager.getSwipeAnimationSetting().getDirection());
    }

    public void rewind() {
        CardStackLayoutManager manager = manager();
        if (manager != null) manager.rewind();
    }

    private static Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private boolean startDrag(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        if (manager == null || manager.topView() == null) return false;
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        return Math.hypot(dx, dy) > touchSlop && manager.canDrag(directionOf(dx, dy));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || startDrag(e);
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        if (manager == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || startDrag(e);
                if (dragging) drag(manager, e.getX() - downX, e.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release(manager, e.getX() - downX, e.getY() - downY,
                        e.getActionMasked() == MotionEvent.ACTION_UP);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private float ratio(float dx, float dy) {
        float rx = getWidth() == 0 ? 0 : Math.abs(dx) / (getWidth() * SWIPE_THRESHOLD);
        float ry = getHeight() == 0 ? 0 : Math.abs(dy) / (getHeight() * SWIPE_THRESHOLD);
        return Math.min(1f, Math.max(rx, ry));
    }

    private void drag(CardStackLayoutManager manager, float dx, float dy) {
        View top = manager.topView();
        if (top == null) return;
        if (!manager.canDragHorizontally()) dx = 0;
        if (!manager.canDragVertically()) dy = 0;
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(getWidth() == 0 ? 0 : 20f * dx / getWidth());
        CardStackListener listener = manager.getListener();
        if (listener != null) listener.onCardDragging(directionOf(dx, dy), ratio(dx, dy));
    }

    private void release(CardStackLayoutManager manager, float dx, float dy, boolean up) {
        if (!manager.canDragHorizontally()) dx = 0;
        if (!manager.canDragVertically()) dy = 0;
        Direction direction = directionOf(dx, dy);
        if (up && ratio(dx, dy) >= 1f && manager.canDrag(direction)) {
            manager.swipe(direction);
            return;
        }
        View top = manager.topView();
        if (top != null) {
            top.animate().translationX(0).translationY(0).rotation(0).setDuration(Duration.Fast.duration).start();
        }
        CardStackListener listener = manager.getListener();
        if (listener != null) listener.onCardCanceled();
    }
}
