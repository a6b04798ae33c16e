/*
 * Shows a swipeable onboarding of two new-feature pages with next and back buttons. onCreate binds
 * the views and installs a pager adapter whose pages are built once, up front. It also adds a fade
 * transform and a page listener that shows or hides the buttons by position. The click handlers
 * move one page at a time and stop at either end.
 */
package pl.evnovel.alkyrecovery;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import pl.evnovel.alkyrecovery.base.BaseActivity;
import pl.evnovel.alkyrecovery.fragment.new_feature_onboarding.NewFeaturePage;

public class NewFeaturesOnboarding extends BaseActivity {

	@BindView(R.id.viewpager) public ViewPager viewPager;
	@BindView(R.id.fab_next) public FloatingActionButton fabNext;
	@BindView(R.id.fab_back) public FloatingActionButton fabPrevious;

	/**
	 * Shared with the page transformer to shape the fade curve.
	 */
	public Interpolator interpolator = new FastOutSlowInInterpolator();

	public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

		public List<Fragment> fragments;

		public OnboardingPagerAdapter(FragmentManager fm) {
			super(fm);
			fragments = new ArrayList<>();
			// Pages are built eagerly in a fixed order; the trailing boolean is false for the
			// first page and true for the last.
			fragments.add(NewFeaturePage.getInstance(R.string.onboarding_new_feature_1, R.drawable.onboarding_new_feature_priv_messages, false));
			fragments.add(NewFeaturePage.getInstance(R.string.onboarding_new_feature_2, R.drawable.onboarding_new_feature_profile, true));
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_features_onboarding);
		ButterKnife.bind(this);
		viewPager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));

		// Fades each page by its distance from the centre: position 0 is fully opaque, ±1 is fully
		// transparent, and the interpolator eases the values in between.
		viewPager.setPageTransformer(true, (view, position) ->
				view.setAlpha(1 - Math.abs(interpolator.getInterpolation(Math.abs(position)))));

		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Branches are checked in order, so with a single page the first one wins. This
				// listener does not fire for the initial page, so the buttons start in the state
				// the layout gives them.
				if (position == 0) {
					fabNext.setVisibility(View.VISIBLE);
					fabPrevious.setVisibility(View.GONE);
				} else if (position == viewPager.getAdapter().getCount() - 1) {
					fabNext.setVisibility(View.GONE);
					fabPrevious.setVisibility(View.VISIBLE);
				} else {
					fabNext.setVisibility(View.VISIBLE);
					fabPrevious.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@OnClick(R.id.fab_next)
	public void onNextClick() {
		// The bounds checks keep clicks at either end from moving the pager.
		if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
		}
	}

	@OnClick(R.id.fab_back)
	public void oPreviousClick() {
		if (viewPager.getCurrentItem() > 0) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
