/*
 * A ViewPager whose swiping is switched off while swipeLocked is true. Touch interception, touch
 * handling and horizontal scroll checks then all return false without asking the superclass; when
 * unlocked, each one defers to ViewPager.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Swipe can be disabled
 */
public class LockableViewPager extends ViewPager {

	public boolean swipeLocked;

	public LockableViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LockableViewPager(Context context)
	{
		super(context);
	}

	public boolean getSwipeLocked()
	{
		return swipeLocked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		// When locked, the pager never intercepts, so touches still pass through to the page's own
		// child views.
		return !swipeLocked && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return !swipeLocked && super.onTouchEvent(event);
	}

	@Override
	public boolean canScrollHorizontally(int direction)
	{
		// Returning false tells an enclosing scrolling view that this pager will not take
		// horizontal scrolls while locked.
		return !swipeLocked && super.canScrollHorizontally(direction);
	}

	public void setSwipeLocked(boolean swipeLocked)
	{
		this.swipeLocked = swipeLocked;
	}

}
