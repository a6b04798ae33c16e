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

/**
 * Holds typed references to the background ConstraintLayout, the dot view, the dropIcon ImageView
 * and the label TextView of the item_addiction_selection layout, plus static factories that
 * inflate it or attach to an existing view. All factories end in inflateInternal or the base bind
 * with R.layout.item_addiction_selection; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are bound, so content is set through these
 * fields.
 */
public abstract class ItemAddictionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final TextView label;

  /**
   * Views are stored exactly as passed, so parameter order matters; _localFieldCount is only
   * forwarded.
   */
  public ItemAddictionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, View dot, ImageView dropIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dot = dot;
    this.dropIcon = dropIcon;
    this.label = label;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemAddictionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddictionSelectionBinding>inflateInternal(inflater, R.layout.item_addiction_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemAddictionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddictionSelectionBinding>inflateInternal(inflater, R.layout.item_addiction_selection, null, false, component);
  }

  /**
   * The view must be the root of an item_addiction_selection layout, since that id is passed to
   * the base bind.
   */
  public static ItemAddictionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddictionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddictionSelectionBinding)bind(component, view, R.layout.item_addiction_selection);
  }
}
