/*
 * Holds typed references to the views of the fragment_therapies layout: a loading background, a
 * progress bar, a RecyclerView and an included toolbar binding. It also has a bindable
 * TherapiesViewModel slot whose setter a subclass supplies. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_therapies, and the
 * shorter ones fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.TherapiesViewModel;

public abstract class FragmentTherapiesBinding extends ViewDataBinding {
  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it unchanged.
   */
  @Bindable
  public TherapiesViewModel mViewModel;

  public FragmentTherapiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingBg, ProgressBar loadingProgress, RecyclerView recyclerView,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBg = loadingBg;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    // Marks the included toolbar binding as contained by this one. It must follow the assignment
    // above because it is passed the field itself, so moving it earlier would pass null.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and when views rebind; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable TherapiesViewModel viewModel);

  @Nullable
  public TherapiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with the default binding component; only with attachToRoot
   * true is the inflated layout added to root.
   */
  @NonNull
  public static FragmentTherapiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTherapiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapiesBinding>inflateInternal(inflater, R.layout.fragment_therapies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTherapiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTherapiesBinding>inflateInternal(inflater, R.layout.fragment_therapies, null, false, component);
  }

  public static FragmentTherapiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_therapies, the layout id passed
    // to bind.
    return (FragmentTherapiesBinding)bind(component, view, R.layout.fragment_therapies);
  }
}
