/*
 * Declares the fields for the feelings summary layout: guidelines, a TabLayout with week, month
 * and year TabItems, a ViewPager2 and the included toolbar binding, plus the view model slot. The
 * static inflate and bind methods create or attach a binding for fragment_feelings_summary.
 * FragmentFeelingsSummaryBindingImpl fills these fields and decides how a new view model is
 * handled.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentFeelingsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TabItem month;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewFeelingsToolbarBinding toolbarLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabItem week;
    @NonNull
    public final TabItem year;
    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
     */
    @Bindable
    public AddFeelingDiaryViewModel mViewModel;

    public FragmentFeelingsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineEnd, Guideline guidelineStart, TabItem month, TabLayout tabLayout,
        ViewFeelingsToolbarBinding toolbarLayout, ViewPager2 viewPager, TabItem week, TabItem year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.month = month;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one as a contained child binding.
        setContainedBinding(this.toolbarLayout);
        this.viewPager = viewPager;
        this.week = week;
        this.year = year;
    }

    public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

    @Nullable
    public AddFeelingDiaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the root view joins root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentFeelingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeelingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeelingsSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentFeelingsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeelingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFeelingsSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_feelings_summary; the cast holds only for a view
     * from that layout.
     */
    public static FragmentFeelingsSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeelingsSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFeelingsSummaryBinding)bind(component, view, R.layout.fragment_feelings_summary);
    }
}
