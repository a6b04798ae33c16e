/*
 * Shows the AA steps as a swipeable pager with one text page per entry of a string array, plus a
 * dot indicator and prev/next buttons. onViewCreated sets the toolbar title and reloads the steps
 * list. It then gives the pager an adapter that reads that list, attaches the indicator, and
 * watches page changes to hide prev on the first page and next on the last. The buttons move the
 * pager one page back or forward. The list is the state shared by the adapter, the click handler
 * and the page listener.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.ViewPagerAdapter;

public class AAStepsFragment extends BaseFragment {

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.viewpager) public ViewPager viewpager;
  @BindView(R.id.app_bar_layout) public AppBarLayout appBarLayout;
  @BindView(R.id.prev) public TextView prev;
  @BindView(R.id.next) public TextView next;
  @BindView(R.id.indicator) public CircleIndicator indicator;

  /**
   * Read by the adapter for page count and text, and by the next button for its upper bound;
   * onViewCreated refills it.
   */
  public final List<String> steps = new ArrayList<>();

  public AAStepsFragment() { }

  /**
   * Gives the fragment an empty arguments bundle; nothing here reads it.
   */
  public static BaseFragment getInstance() {
    AAStepsFragment fragment = new AAStepsFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle() {
    return getString(R.string.aa_steps);
  }

  @OnClick({R.id.prev, R.id.next})
  public void onClickDispatcher(View view) {
    switch (view.getId()) {
      case R.id.prev:
        // The guard keeps the pager from being sent before page 0.
        if (viewpager.getCurrentItem() > 0) viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
        return;
      case R.id.next:
        // The bound is the step count, not the last index, so on the last page this asks for one
        // past the end. ViewPager clamps that to the last page, so the pager stays put.
        if (viewpager.getCurrentItem() < steps.size()) viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        return;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_alerts, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Here the views are unbound before super.onDestroyView, the reverse of the order in
    // onCreateView's sibling fragments.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(getTitle());

    // Clearing first keeps a recreated view from adding the steps a second time to the list this
    // instance still holds.
    steps.clear();
    Collections.addAll(steps, getResources().getStringArray(R.array.aa_steps));

    viewpager.setAdapter(new ViewPagerAdapter() {
      @Override
      public int getCount() {
        return steps.size();
      }

      @Override
      public View getView(int position, ViewPager container) {
        // Each page is inflated fresh from aa_alarm_item and filled from the step at its position.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.aa_alarm_item, container, false);

        TextView text = view.findViewById(R.id.text);
        TextView current = view.findViewById(R.id.current);
        TextView total = view.findViewById(R.id.total);

        // Numbering is 1-based: with 12 steps, position 0 shows "1" and "/ 12".
        current.setText(String.valueOf(position + 1));
        total.setText("/ " + container.getAdapter().getCount());

        text.setText(steps.get(position));

        return view;
      }
    });
    // The indicator is attached after the adapter is set, since it reads its dot count from the
    // pager's adapter.
    indicator.setViewPager(viewpager);

    viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Each branch touches only the buttons it names: going back to page 0 hides prev but
        // leaves next as it was, and with a single step page 0 hits the first branch.
        if (position == 0) prev.setVisibility(View.INVISIBLE);
        else if (position == viewpager.getAdapter().getCount() - 1) next.setVisibility(View.INVISIBLE);
        else {
          prev.setVisibility(View.VISIBLE);
          next.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public String analyticsFriendlyName() {
    // Empty analytics name for this screen.
    return "";
  }
}
