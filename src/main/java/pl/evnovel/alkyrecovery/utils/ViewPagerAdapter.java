package pl.evnovel.alkyrecovery.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager adapter whose pages are plain views: subclasses build each page in getView, and the page
 * view itself is the object the pager keeps for that position.
 */
public abstract class ViewPagerAdapter extends PagerAdapter {

    /**
     * Builds the page for the position. The view must not be attached yet; instantiateItem adds it
     * to the pager.
     */
    public abstract View getView(int position, ViewPager pager);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(position, (ViewPager) container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
