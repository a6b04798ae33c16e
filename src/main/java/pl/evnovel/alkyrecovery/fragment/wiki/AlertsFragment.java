/*
 * Shows a swipeable pager of alert texts from a string-array resource, with prev and next arrows
 * and a circle indicator. onCreateView inflates the layout, binds the view fields through
 * ButterKnife and stores the unbinder that onDestroyView releases. onViewCreated then sets the
 * toolbar title, fills the alerts list and installs an adapter that reads it. It then attaches the
 * indicator and a page listener that toggles the arrows. The click handler and the adapter both
 * read the shared alerts list, so the list must be filled before the adapter is set.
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
import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.ViewPagerAdapter;

public class AlertsFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    @BindView(R.id.prev)
    public TextView prev;

    @BindView(R.id.next)
    public TextView next;

    @BindView(R.id.alert_header)
    public TextView alertHeader;

    /**
     * Backing list for the pager. It is cleared and refilled on each onViewCreated so a recreated
     * view does not duplicate entries, and the adapter's getCount and getView read it live.
     */
    private final List<String> alerts = new ArrayList<>();

    /**
     * Builds an instance with an empty arguments bundle; this fragment takes no parameters.
     */
    public static BaseFragment getInstance() {
        AlertsFragment fragment = new AlertsFragment();

        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.aa_alerts);
    }

    /**
     * Receives clicks from both arrow views, which the binding class wires up, and moves the pager
     * one page, telling the arrows apart by view id.
     */
    @OnClick({R.id.prev, R.id.next})
    public void onClickDispatcher(View view) {

        switch (view.getId()) {
            case R.id.next:
                if (viewpager.getCurrentItem() < alerts.size()) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                }
                break;

            case R.id.prev:
                // Stops at the first page so the index never goes below zero.
                if (viewpager.getCurrentItem() > 0) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alerts, container, false);
        // unbinder is an inherited field, and onDestroyView relies on it being set here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view references and click listeners before the superclass tears down
        // the view, so the fragment instance keeps no stale views.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSupportActionBar(toolbar);

        // The title comes from getTitle, which reads the aa_alerts string resource.
        getSupportActionBar().setTitle(getTitle());

        alertHeader.setVisibility(View.VISIBLE);
        alerts.clear();
        // Each entry of the alerts string array becomes one page.
        alerts.addAll(Arrays.asList(getResources().getStringArray(R.array.alerts)));

        // Anonymous adapter that inflates a fresh item view for each page from the alerts list.
        viewpager.setAdapter(new ViewPagerAdapter() {

            @Override
            public int getCount() {
                return alerts.size();
            }

            @Override
            public View getView(int position, ViewPager container) {

                View view = LayoutInflater
                        .from(container.getContext())
                        .inflate(R.layout.aa_alarm_item, container, false);

                TextView textView = view.findViewById(R.id.text);
                TextView current = view.findViewById(R.id.current);
                TextView total = view.findViewById(R.id.total);

                // The pre-increment turns the zero-based position into the one-based counter
                // shown. For example, position 0 with three alerts displays 1 beside "/ 3".
                current.setText(String.valueOf(++position));
                total.setText("/ " + container.getAdapter().getCount());

                // The pre-decrement restores the zero-based index before the text lookup, so this
                // line must stay after the counter line.
                textView.setText(alerts.get(--position));

                return view;
            }
        });

        // Attached once the adapter is in place so the indicator can take its page count from the
        // pager.
        indicator.setViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Hides prev on the first page and next on the last, and any middle page shows
                // both. With three alerts, selecting page 2 hides next and selecting page 1 shows
                // both again.
                if (position == 0) {
                    prev.setVisibility(View.INVISIBLE);

                } else if (position == viewpager.getAdapter().getCount() - 1) {
                    next.setVisibility(View.INVISIBLE);

                } else {
                    prev.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String analyticsFriendlyName() {
        return "";
    }
}
