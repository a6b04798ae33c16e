/*
 * Declares the binding for the not_pro_item layout, a layout without variables. Its final fields
 * reference an image, an info text, a button and a layout Barrier. The inflate overloads build the
 * tree from R.layout.not_pro_item, with or without a parent, and bind wraps an existing view. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class NotProItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button checkProPackages;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView notProImage;

  /**
   * Keeps the four views in final fields, so callers can reach them, for example to attach a click
   * listener to checkProPackages.
   */
  public NotProItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button checkProPackages, TextView info, ImageView notProImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.checkProPackages = checkProPackages;
    this.info = info;
    this.notProImage = notProImage;
  }

  @NonNull
  public static NotProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotProItemBinding>inflateInternal(inflater, R.layout.not_pro_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<NotProItemBinding>inflateInternal(inflater, R.layout.not_pro_item, null, false, component);
  }

  public static NotProItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotProItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that matches the layout id, and the cast narrows it to this
    // type.
    return (NotProItemBinding)bind(component, view, R.layout.not_pro_item);
  }
}
