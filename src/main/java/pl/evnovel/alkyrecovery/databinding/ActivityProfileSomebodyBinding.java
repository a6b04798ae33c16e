/*
 * Typed handle for the `activity_profile_somebody` layout, exposing its one `FrameLayout` as
 * `container`. The static `inflate` overloads create the view tree from that layout resource, and
 * `bind` attaches to a view that already exists. All of them end in `ViewDataBinding` calls keyed
 * by the same layout ID. Overloads without a component argument pass `DataBindingUtil`'s default
 * component, and a concrete subclass supplies the binding behaviour.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityProfileSomebodyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityProfileSomebodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityProfileSomebodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so both paths share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false leaves the new view unattached; the caller must
    // place it, for example as the activity's content.
    return ViewDataBinding.<ActivityProfileSomebodyBinding>inflateInternal(inflater, R.layout.activity_profile_somebody, null, false, component);
  }

  @NonNull
  public static ActivityProfileSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root` during inflation.
    return ViewDataBinding.<ActivityProfileSomebodyBinding>inflateInternal(inflater, R.layout.activity_profile_somebody, root, attachToRoot, component);
  }

  public static ActivityProfileSomebodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSomebodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from `activity_profile_somebody`, since the lookup is
    // keyed by that layout ID.
    return (ActivityProfileSomebodyBinding)bind(component, view, R.layout.activity_profile_somebody);
  }
}
