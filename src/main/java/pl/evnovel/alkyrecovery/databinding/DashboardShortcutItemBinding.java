/*
 * Declares the typed view holder for dashboard_shortcut_item, with final references to the
 * background, icon, next and text views and the bindable ShortcutModel that feeds them. Every
 * inflate and bind overload goes through ViewDataBinding with that layout id. The abstract
 * setModel lets the concrete subclass mark itself dirty and request a rebind when the model is
 * replaced.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutModel;

@SuppressWarnings("ALL")
public abstract class DashboardShortcutItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView text;

  /**
   * Set through setModel in the subclass; assigning it directly leaves the views showing the
   * previous model until some other rebind happens.
   */
  @Bindable
  public ShortcutModel mModel;

  public DashboardShortcutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, ImageView icon, ImageView next,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.next = next;
    this.text = text;
  }

  public abstract void setModel(@Nullable ShortcutModel model);

  @Nullable
  public ShortcutModel getModel() {
    return mModel;
  }

  @NonNull
  public static DashboardShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the caller attaches
    // the returned root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DashboardShortcutItemBinding>inflateInternal(inflater, R.layout.dashboard_shortcut_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DashboardShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardShortcutItemBinding>inflateInternal(inflater, R.layout.dashboard_shortcut_item, null, false, component);
  }

  public static DashboardShortcutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardShortcutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dashboard_shortcut_item.
    return (DashboardShortcutItemBinding)bind(component, view, R.layout.dashboard_shortcut_item);
  }
}
