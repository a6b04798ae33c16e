/*
 * Declares the binding for view_retry_layout, which holds one nullable Boolean variable that an
 * implementation applies to the layout. It offers static factories that either inflate the layout
 * or attach to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with the same layout resource. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewRetryLayoutBinding extends ViewDataBinding {
  /**
   * The implementation's setter stores its value here; the getter returns it as it is, and it can
   * be null.
   */
  @Bindable
  public Boolean mVisibleOrGone;

  @NonNull
  public static ViewRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRetryLayoutBinding>inflateInternal(inflater, R.layout.view_retry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRetryLayoutBinding>inflateInternal(inflater, R.layout.view_retry_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from view_retry_layout, instead of inflating a new one.
   */
  public static ViewRetryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRetryLayoutBinding)bind(component, view, R.layout.view_retry_layout);
  }

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind when the value
   * changes.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ViewRetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
