/*
 * Declares the views and the view-model slot for the monthly feelings summary layout, and offers
 * static ways to create it: inflating the layout resource, or binding to a view that is already
 * inflated. Each overload without a component argument uses the default data binding component and
 * delegates to the deprecated overload that takes one. Concrete subclasses supply setViewModel and
 * the actual binding work.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

/**
 * The views are final references captured once at construction; only mViewModel changes
 * afterwards.
 */
public abstract class FragmentFeelingsMonthSummaryBinding extends ViewDataBinding {
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    @NonNull
    public final TextView daysInRowCounter;
    @NonNull
    public final TextView daysInRowLabel;
    @NonNull
    public final LinearLayout legendContainerFeelings;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView youFilledLabel;
    /**
     * Kept here so getViewModel works for every subclass; the Impl's setViewModel assigns it and
     * then schedules a rebind.
     */
    @Bindable
    public AddFeelingDiaryViewModel mViewModel;

    public FragmentFeelingsMonthSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView
        , TextView daysInRowCounter
        , TextView daysInRowLabel
        , LinearLayout legendContainerFeelings
        , View loadingBg
        , ProgressBar loadingProgress
        , TextView percentage
        , ProgressBar progress
        , TextView youFilledLabel
    ) {
        // _localFieldCount sizes the set of observed LiveData slots that subclasses register
        // against.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.daysInRowCounter = daysInRowCounter;
        this.daysInRowLabel = daysInRowLabel;
        this.legendContainerFeelings = legendContainerFeelings;
        this.loadingBg = loadingBg;
        this.loadingProgress = loadingProgress;
        this.percentage = percentage;
        this.progress = progress;
        this.youFilledLabel = youFilledLabel;
    }
    public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel ViewModel);
    @Nullable
    public AddFeelingDiaryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFeelingsMonthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeelingsMonthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeelingsMonthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates without a parent, so no container supplies layout
        // parameters to the root.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentFeelingsMonthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_feelings_month_summary and returns the binding matched
        // to that resource.
        return ViewDataBinding.<FragmentFeelingsMonthSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_month_summary, root, attachToRoot, bindingComponent);
    }
    public static FragmentFeelingsMonthSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeelingsMonthSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy; the cast assumes the view came from the
        // fragment_feelings_month_summary layout.
        return (FragmentFeelingsMonthSummaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_feelings_month_summary);
    }
}
