/*
 * Holds the background image, label and container of the view_quit_addiction_reason_item layout as
 * public final fields, and offers static ways to obtain an instance. The inflate overloads create
 * the views from the layout, either under a given parent or detached. The bind overloads wrap a
 * view that already exists. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which do the work
 * through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewQuitAddictionReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Stores the three views unchanged; a subclass must supply them in the order backgroundImage,
   * label, layout.
   */
  public ViewQuitAddictionReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, TextView label, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.label = label;
    this.layout = layout;
  }

  @NonNull
  public static ViewQuitAddictionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuitAddictionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new views are added to root. The binding is
    // returned either way.
    return ViewDataBinding.<ViewQuitAddictionReasonItemBinding>inflateInternal(inflater, R.layout.view_quit_addiction_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuitAddictionReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuitAddictionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent nothing is attached, and parent-dependent layout params
    // are not applied.
    return ViewDataBinding.<ViewQuitAddictionReasonItemBinding>inflateInternal(inflater, R.layout.view_quit_addiction_reason_item, null, false, component);
  }

  public static ViewQuitAddictionReasonItemBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuitAddictionReasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast.
    return (ViewQuitAddictionReasonItemBinding)bind(component, view, R.layout.view_quit_addiction_reason_item);
  }
}
