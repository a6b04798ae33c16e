/*
 * Declares the view fields of the weekly feelings summary layout and its view model slot. The
 * fields are several TextViews, including a counter and a percentage, a ProgressBar, a
 * RecyclerView, an ImageView and a ConstraintLayout Group. It has no included binding, so the
 * constructor only stores the views it receives. The static inflate and bind methods create or
 * attach an instance for fragment_feelings_week_summary, and a subclass supplies setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentFeelingsWeekSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView daysInRowCounter;
    @NonNull
    public final TextView daysInRowLabel;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group emptyEntriesGroup;
    @NonNull
    public final RecyclerView feelingsList;
    @NonNull
    public final ImageView noEntriesImage;
    @NonNull
    public final TextView noEntriesTitle;
    @NonNull
    public final TextView noEntriesTitleSecondary;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView youFilledLabel;
    @NonNull
    public final TextView yourWeekLabel;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    public AddFeelingDiaryViewModel mViewModel;

    /**
     * Views arrive already cast by the caller; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    public FragmentFeelingsWeekSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView daysInRowCounter, TextView daysInRowLabel, Group emptyEntriesGroup,
        RecyclerView feelingsList, ImageView noEntriesImage, TextView noEntriesTitle,
        TextView noEntriesTitleSecondary, TextView percentage, ProgressBar progress,
        TextView youFilledLabel, TextView yourWeekLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysInRowCounter = daysInRowCounter;
        this.daysInRowLabel = daysInRowLabel;
        this.emptyEntriesGroup = emptyEntriesGroup;
        this.feelingsList = feelingsList;
        this.noEntriesImage = noEntriesImage;
        this.noEntriesTitle = noEntriesTitle;
        this.noEntriesTitleSecondary = noEntriesTitleSecondary;
        this.percentage = percentage;
        this.progress = progress;
        this.youFilledLabel = youFilledLabel;
        this.yourWeekLabel = yourWeekLabel;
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
    public static FragmentFeelingsWeekSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight to inflateInternal along with the
     * fragment_feelings_week_summary layout.
     */
    @NonNull
    @Deprecated
    public static FragmentFeelingsWeekSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeelingsWeekSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_week_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentFeelingsWeekSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeelingsWeekSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFeelingsWeekSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_week_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_feelings_week_summary; the cast in the overload
     * holds only for a view from that layout.
     */
    public static FragmentFeelingsWeekSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeelingsWeekSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFeelingsWeekSummaryBinding)bind(component, view, R.layout.fragment_feelings_week_summary);
    }
}
