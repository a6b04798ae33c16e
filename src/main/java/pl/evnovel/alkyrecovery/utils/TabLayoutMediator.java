package pl.evnovel.alkyrecovery.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout in step with a ViewPager2: one tab per page (configured by the strategy),
 * a tab tap turns the pager, a page change selects the tab, and the tabs are rebuilt when the
 * adapter's data changes. attach() must run after the pager has its adapter.
 */
public class TabLayoutMediator {

    /** Sets up the tab for a page, e.g. its text. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    private RecyclerView.Adapter<?> adapter;
    private boolean attached;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabLayout.setScrollPosition(position, positionOffset, false);
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabs();
        }
    };

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                             @NonNull TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void attach() {
        if (attached) throw new IllegalStateException("TabLayoutMediator is already attached");
        adapter = viewPager.getAdapter();
        if (adapter == null) throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        attached = true;
        viewPager.registerOnPageChangeCallback(pageCallback);
        tabLayout.addOnTabSelectedListener(tabListener);
        adapter.registerAdapterDataObserver(dataObserver);
        populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
    }

    public void detach() {
        if (!attached) return;
        adapter.unregisterAdapterDataObserver(dataObserver);
        tabLayout.removeOnTabSelectedListener(tabListener);
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        adapter = null;
        attached = false;
    }

    private void populateTabs() {
        // The listener is off while the tabs are rebuilt, so adding them does not turn the pager.
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabLayout.removeAllTabs();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int current = Math.min(viewPager.getCurrentItem(), count - 1);
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, i == current);
        }
        tabLayout.addOnTabSelectedListener(tabListener);
    }
}
