/*
 * Exposes the views of the settings_list_fragment layout, a RecyclerView and an included toolbar
 * binding, and offers static ways to create the binding by inflating that layout or by attaching
 * to a view that is already inflated. Every inflate and bind overload without a component argument
 * fetches the default component from DataBindingUtil and hands off to its deprecated counterpart,
 * which does the actual work through ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class SettingsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  public SettingsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding instead of running on their own.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static SettingsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the new hierarchy is left unparented for the caller to
    // place.
    return ViewDataBinding.<SettingsListFragmentBinding>inflateInternal(inflater, R.layout.settings_list_fragment, null, false, component);
  }

  @NonNull
  public static SettingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsListFragmentBinding>inflateInternal(inflater, R.layout.settings_list_fragment, root, attachToRoot, component);
  }

  public static SettingsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view.
    return (SettingsListFragmentBinding)bind(component, view, R.layout.settings_list_fragment);
  }
}
