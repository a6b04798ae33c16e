/*
 * Declares the views and the bindable CalendarTimeModel for the time item layout, along with the
 * static factories that create or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.time_item, and bind wraps a view that has already
 * been inflated; the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel;

public abstract class TimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timeLabel;

  /**
   * Null until assigned; TimeItemBindingImpl reads it in executeBindings to fill the time and
   * count labels.
   */
  @Bindable
  public CalendarTimeModel mModel;

  public TimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countLabel, ConstraintLayout root, TextView timeLabel) {
    // The superclass receives only the local field count; the three views are kept here as final
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.root = root;
    this.timeLabel = timeLabel;
  }

  @Nullable
  public CalendarTimeModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable CalendarTimeModel model);

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.time_item being bound to this class; with attachToRoot false the
    // view is returned without being added to root.
    return (TimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.time_item, root,
        attachToRoot, component);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.time_item, null,
        false, component);
  }

  public static TimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from time_item for the cast to hold.
    return (TimeItemBinding) ViewDataBinding.bind(component, view, R.layout.time_item);
  }
}
