/*
 * Holds typed references to the background ConstraintLayout, the dot view and the label TextView
 * of the item_addiction layout, plus static factories that inflate it or attach to an existing
 * view. Every factory ends in inflateInternal or the base bind with R.layout.item_addiction;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). No variables are bound,
 * so callers set content through these fields.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ItemAddictionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView label;

  /**
   * Views are stored as passed, in parameter order; _localFieldCount is only forwarded.
   */
  public ItemAddictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, View dot, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dot = dot;
    this.label = label;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddictionBinding>inflateInternal(inflater, R.layout.item_addiction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddictionBinding>inflateInternal(inflater, R.layout.item_addiction, null, false, component);
  }

  /**
   * The view must be the root of an item_addiction layout, since that id is passed to the base
   * bind.
   */
  public static ItemAddictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddictionBinding)bind(component, view, R.layout.item_addiction);
  }
}
