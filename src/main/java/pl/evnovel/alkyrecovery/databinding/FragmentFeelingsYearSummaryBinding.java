/*
 * Declares the typed view fields and the view model slot for the year-summary layout, plus static
 * factories that inflate or bind that layout and return the binding. The concrete subclass fills
 * the fields and implements setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentFeelingsYearSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysInYearCounter;

  @NonNull
  public final TextView daysInYearLabel;

  @NonNull
  public final RecyclerView feelingsList;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView statsLabel;

  @NonNull
  public final TextView youFilledLabel;

  /**
   * Holds the current view model. The subclass's setViewModel writes it and also flags a rebind;
   * getViewModel reads it back.
   */
  @Bindable
  public AddFeelingDiaryViewModel mViewModel;

  /**
   * Takes views already found in the inflated tree. _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  public FragmentFeelingsYearSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView daysInYearCounter, TextView daysInYearLabel,
      RecyclerView feelingsList, TextView percentage, ProgressBar progress, TextView statsLabel,
      TextView youFilledLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysInYearCounter = daysInYearCounter;
    this.daysInYearLabel = daysInYearLabel;
    this.feelingsList = feelingsList;
    this.percentage = percentage;
    this.progress = progress;
    this.statsLabel = statsLabel;
    this.youFilledLabel = youFilledLabel;
  }

  public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

  @Nullable
  public AddFeelingDiaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentFeelingsYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeelingsYearSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the layout resource to inflateInternal, which also
   * creates the binding instance.
   */
  @NonNull
  @Deprecated
  public static FragmentFeelingsYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeelingsYearSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_year_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeelingsYearSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeelingsYearSummaryBinding>inflateInternal(inflater, R.layout.fragment_feelings_year_summary, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentFeelingsYearSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeelingsYearSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_feelings_year_summary.
    return (FragmentFeelingsYearSummaryBinding)bind(component, view, R.layout.fragment_feelings_year_summary);
  }
}
