/*
 * Holds typed references to every view of the fragment_therapist_list layout. These are a search
 * field, sort controls (an ImageButton, a RadioGroup and four RadioButtons), four dividers, two
 * guidelines, a progress bar, an empty-state text, a RecyclerView and an included command toolbar
 * binding. The TherapistsViewModel is a bindable slot assigned through the abstract setViewModel.
 * FragmentTherapistListBindingImpl fills these fields from its bindings array and drives
 * searchInput, emptyView and loading from the model. The inflate and bind overloads resolve
 * R.layout.fragment_therapist_list through ViewDataBinding, defaulting the component from
 * DataBindingUtil.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel;

public abstract class FragmentTherapistListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The Impl shows or hides this from the model's emptyList value, and reads that value only while
   * the items resource is not loading.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The Impl toggles this from whether the items resource status equals LOADING.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two-way bound in the Impl: its text is set from the model's query, and edits are pushed back
   * through setQuery.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RadioButton sortAlphabeticallyAsc;

  @NonNull
  public final RadioButton sortAlphabeticallyDesc;

  @NonNull
  public final RadioButton sortAvailability;

  @NonNull
  public final ImageButton sortButton;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioButton sortRating;

  @NonNull
  public final ViewToolbarCmdBinding toolbarLayout;

  /**
   * Null until setViewModel runs; the Impl copies it into a local once per executeBindings pass.
   */
  @Bindable
  public TherapistsViewModel mViewModel;

  public FragmentTherapistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, View divider3, View divider4, TextView emptyView,
      Guideline guidelineEnd, Guideline guidelineStart, ProgressBar loading,
      RecyclerView recyclerView, EditText searchInput, RadioButton sortAlphabeticallyAsc,
      RadioButton sortAlphabeticallyDesc, RadioButton sortAvailability, ImageButton sortButton,
      RadioGroup sortGroup, RadioButton sortRating, ViewToolbarCmdBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.emptyView = emptyView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.sortAlphabeticallyAsc = sortAlphabeticallyAsc;
    this.sortAlphabeticallyDesc = sortAlphabeticallyDesc;
    this.sortAvailability = sortAvailability;
    this.sortButton = sortButton;
    this.sortGroup = sortGroup;
    this.sortRating = sortRating;
    this.toolbarLayout = toolbarLayout;
    // Called only after toolbarLayout is assigned, since it receives that field; it ties the
    // included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable TherapistsViewModel viewModel);

  @Nullable
  public TherapistsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root may just supply layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentTherapistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTherapistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapistListBinding>inflateInternal(inflater, R.layout.fragment_therapist_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent.
    return ViewDataBinding.<FragmentTherapistListBinding>inflateInternal(inflater, R.layout.fragment_therapist_list, null, false, component);
  }

  public static FragmentTherapistListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapistListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_therapist_list, the layout id handed to
    // bind.
    return (FragmentTherapistListBinding)bind(component, view, R.layout.fragment_therapist_list);
  }
}
