/*
 * Declares the typed handle over the profile form layout. It exposes a loading background view, a
 * progress bar and a RecyclerView found in that layout, and holds a TherapiesViewModel for the
 * layout to bind to. Every inflate and bind method resolves through ViewDataBinding with
 * R.layout.fragment_profile_form. setViewModel is left abstract, so a concrete subclass decides
 * how a new model reaches the views.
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

public abstract class FragmentProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it unchanged, which is null
   * until a model is set.
   */
  @Bindable
  public TherapiesViewModel mViewModel;

  public FragmentProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingBg, ProgressBar loadingProgress, RecyclerView recyclerView) {
    // The base constructor gets the count of observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBg = loadingBg;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TherapiesViewModel viewModel);

  @Nullable
  public TherapiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the view is added to root; with false,
    // root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileFormBinding>inflateInternal(inflater, R.layout.fragment_profile_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentProfileFormBinding>inflateInternal(inflater, R.layout.fragment_profile_form, null, false, component);
  }

  public static FragmentProfileFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentProfileFormBinding)bind(component, view, R.layout.fragment_profile_form);
  }
}
