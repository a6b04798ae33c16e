package pl.evnovel.alkyrecovery.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

/**
 * Returns the prebuilt fragment for a position, the same instance on every call.
 */
public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {
    List<BaseFragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Only the current page reaches RESUMED, and the others stay at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
