/*
 * Wraps the item_dialog_my_message layout in a typed holder. It keeps the background, content,
 * content layout, date, two guideline and image views, and holds a bindable DialogMessage model.
 * Unlike the other dialog message holder, it has no author or avatar fields. The static inflate
 * and bind methods resolve the layout id through ViewDataBinding and return a concrete subclass
 * that implements setModel. A model is set after inflating or binding, and getModel returns null
 * until then.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.DialogMessage;

public abstract class ItemDialogMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  /**
   * Holds whatever setModel last stored. The subclass reads it on each refresh, and getModel
   * returns it as is.
   */
  @Bindable
  public DialogMessage mModel;

  /**
   * Stores the views passed in by the subclass. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public ItemDialogMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView content, LinearLayout contentLayout, TextView date,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.contentLayout = contentLayout;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
  }

  @Nullable
  public DialogMessage getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable DialogMessage model);

  @NonNull
  public static ItemDialogMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The parent supplies layout params and receives the view only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is keyed by item_dialog_my_message. The result is cast to this type.
    return ViewDataBinding.<ItemDialogMyMessageBinding>inflateInternal(inflater, R.layout.item_dialog_my_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDialogMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMyMessageBinding>inflateInternal(inflater, R.layout.item_dialog_my_message, null, false, component);
  }

  public static ItemDialogMyMessageBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_dialog_my_message, whose id is passed for
    // the lookup.
    return (ItemDialogMyMessageBinding)bind(component, view, R.layout.item_dialog_my_message);
  }
}
