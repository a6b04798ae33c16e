/*
 * Exposes the views of the view_profile_stats_item layout as typed fields. It also offers static
 * factories that either inflate that layout or attach to a view that already exists. Each inflate
 * and bind overload without a component argument reads DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewProfileStatsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it is handed, which must arrive in this order: layout, subtitle, title.
   * The local field count goes straight to ViewDataBinding.
   */
  public ViewProfileStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewProfileStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileStatsItemBinding>inflateInternal(inflater, R.layout.view_profile_stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives detached views, so layout attributes that need a
    // parent are not applied.
    return ViewDataBinding.<ViewProfileStatsItemBinding>inflateInternal(inflater, R.layout.view_profile_stats_item, null, false, component);
  }

  public static ViewProfileStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ViewProfileStatsItemBinding)bind(component, view, R.layout.view_profile_stats_item);
  }
}
