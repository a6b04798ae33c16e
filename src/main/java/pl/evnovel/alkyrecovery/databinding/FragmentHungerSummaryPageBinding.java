/*
 * Declares the typed view handle for the fragment_hunger_summary_page layout. It holds fourteen
 * final view fields, filled once by the constructor, plus a bindable slot for a
 * HungerSummaryViewModel. Callers get an instance from an inflate overload or from bind. Every
 * inflate overload ends in inflateInternal with this layout's id, and bind works on a view already
 * inflated from that layout. The concrete subclass finds the views, passes them to the constructor
 * and supplies setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import pl.evnovel.alkyrecovery.utils.views.HHTextViewWithPercents;
import pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel;

public abstract class FragmentHungerSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysInRowCounter;

  @NonNull
  public final TextView daysInRowLabel;

  /**
   * A constraint-layout Group, so changing its visibility changes the visibility of every view it
   * references. entriesGroup is a separate Group with its own visibility.
   */
  @NonNull
  public final Group emptyEntriesGroup;

  @NonNull
  public final Group entriesGroup;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noEntriesImage;

  @NonNull
  public final TextView noEntriesTitle;

  @NonNull
  public final TextView noEntriesTitleSecondary;

  @NonNull
  public final HHTextViewWithPercents percentage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyckerView;

  @NonNull
  public final TextView youFilledLabel;

  @NonNull
  public final TextView yourWeekLabel;

  /**
   * Written by the concrete setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public HungerSummaryViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount tells the base
   * class how many observed slots to reserve for change tracking.
   */
  public FragmentHungerSummaryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysInRowCounter, TextView daysInRowLabel, Group emptyEntriesGroup, Group entriesGroup,
      TextView errorLabel, LinearLayout loadingView, ImageView noEntriesImage, TextView noEntriesTitle,
      TextView noEntriesTitleSecondary, HHTextViewWithPercents percentage, ProgressBar progress,
      RecyclerView recyckerView, TextView youFilledLabel, TextView yourWeekLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysInRowCounter = daysInRowCounter;
    this.daysInRowLabel = daysInRowLabel;
    this.emptyEntriesGroup = emptyEntriesGroup;
    this.entriesGroup = entriesGroup;
    this.errorLabel = errorLabel;
    this.loadingView = loadingView;
    this.noEntriesImage = noEntriesImage;
    this.noEntriesTitle = noEntriesTitle;
    this.noEntriesTitleSecondary = noEntriesTitleSecondary;
    this.percentage = percentage;
    this.progress = progress;
    this.recyckerView = recyckerView;
    this.youFilledLabel = youFilledLabel;
    this.yourWeekLabel = yourWeekLabel;
  }

  public abstract void setViewModel(@Nullable HungerSummaryViewModel viewModel);

  @Nullable
  public HungerSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentHungerSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the caller must add the returned root view to a parent
   * itself.
   */
  @NonNull
  public static FragmentHungerSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHungerSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which inflates fragment_hunger_summary_page and builds
    // the binding for that layout.
    return ViewDataBinding.<FragmentHungerSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_hunger_summary_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHungerSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHungerSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_hunger_summary_page, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_hunger_summary_page; it goes through the
   * default component.
   */
  public static FragmentHungerSummaryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHungerSummaryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id. The cast holds only when the view really
    // came from this layout.
    return (FragmentHungerSummaryPageBinding)bind(component, view, R.layout.fragment_hunger_summary_page);
  }
}
