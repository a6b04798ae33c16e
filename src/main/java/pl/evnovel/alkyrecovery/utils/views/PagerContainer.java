/*
 * Wraps a ViewPager, which must be the first child, and turns off child clipping so pages outside
 * the pager's own bounds can still be drawn and touched. Each touch goes first to a gesture
 * detector: a single tap in the left or right third of the container moves the pager one page back
 * or forward. Other touches are shifted so that the down point lands on the container's center,
 * and are then passed to the pager. The container listens to its own pager and redraws while pages
 * are moving.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * This is a container used to make the parent layout match child layout
 */

public class PagerContainer extends PercentFrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Bound in onFinishInflate; onTouchEvent forwards events to it without a null check, so
     * inflation must finish before touches arrive.
     */
    public ViewPager pager;
    /**
     * True from the first non-idle scroll state until the pager is idle again; onPageScrolled
     * redraws only while it is set.
     */
    public boolean scrolling = false;
    public Point center = new Point();
    /**
     * Position of the most recent ACTION_DOWN, kept for the whole gesture.
     */
    public Point downPoint = new Point();

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    /**
     * Must run in every constructor because onTouchEvent uses gestureDetector straight away. On
     * versions below Lollipop the container is drawn with a software layer.
     */
    public final void init() {
        setClipChildren(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        gestureDetector = new GestureDetector(getContext(), tapListener);
    }

    public ViewPager getViewPager() {
        return this.pager;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // A missing child gives a NullPointerException and a non-pager child gives a
        // ClassCastException; both are reported as the same IllegalStateException.
        try {
            this.pager = (ViewPager) getChildAt(0);
            this.pager.addOnPageChangeListener(this);
        } catch (Exception e) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    /**
     * Both stay 0 until the first onSizeChanged, so before layout every tap with x above 0 counts
     * as a forward tap.
     */
    public int leftTapZone;
    public int rightTapZone;
    public GestureDetector gestureDetector;

    public GestureDetector.OnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (pager == null) return false;

            if (e.getX() < leftTapZone) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return true;
            } else if (e.getX() > rightTapZone) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return true;
            }

            return false;
        }
    };

    @Override
    public void onPageScrollStateChanged(int arg0) {
        this.scrolling = (arg0 != ViewPager.SCROLL_STATE_IDLE);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Redrawing on every scroll step lets children drawn outside the pager's bounds follow the
        // motion.
        if (scrolling) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        center.x = w / 2;
        center.y = h / 2;
        // Integer thirds of the width. For example, w=1000 gives leftTapZone 333 and rightTapZone
        // 666, so a tap at x=200 goes back, x=800 goes forward, and x=500 passes through to the
        // pager.
        leftTapZone = w / 3;
        rightTapZone = 2 * leftTapZone;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A side-zone tap is consumed here and never reaches the pager.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }

        int action = ev.getAction();
        // Only the down position is recorded, so every later move and up event in the gesture is
        // shifted by the same offset. For example, with center (500,400) and a down at (120,380),
        // the offset is (380,20), and a move to (150,380) reaches the pager at (530,400).
        if (action == MotionEvent.ACTION_DOWN) {
            downPoint.x = (int) ev.getX();
            downPoint.y = (int) ev.getY();
        }

        //Offset the down to center because the view we're touching is at center
        //position and the MotionEvent is captured on it.
        ev.offsetLocation(center.x - downPoint.x, center.y - downPoint.y);

        //Transmits the now centered event to the pager...
        return pager.dispatchTouchEvent(ev);
    }
}
