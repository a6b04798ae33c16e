/*
 * Declares the binding for the share screen layout, which exposes its share Button and Toolbar,
 * together with the static helpers that return one. The short inflate and bind overloads add the
 * default binding component and delegate to the overloads that take a component. Those overloads
 * inflate or bind the activity_share_app layout through ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final Button share;

  @NonNull
  public final Toolbar toolbar;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button share, Toolbar toolbar) {
    // The base class receives only the component, the root and the local field count. The two
    // views are kept as fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_app and returns its binding. attachToRoot follows LayoutInflater
    // rules, so with a null root nothing is attached.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.activity_share_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.activity_share_app, null, false, component);
  }

  @Deprecated
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // activity_share_app.
    return (ActivityShareAppBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.activity_share_app);
  }
}
