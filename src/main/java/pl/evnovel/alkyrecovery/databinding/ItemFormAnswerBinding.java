/*
 * Wraps the item_form_answer layout and holds a bindable answer string. Unlike the other holders,
 * it declares no view fields, so the views are reachable only through the concrete subclass. The
 * static inflate and bind methods resolve the layout id and return that subclass, which implements
 * setModel. getModel returns null until setModel is called.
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

public abstract class ItemFormAnswerBinding extends ViewDataBinding {
  /**
   * Holds the string last given to setModel, which the subclass shows as the answer text.
   */
  @Bindable
  public String mModel;

  /**
   * No views are passed in. Only the local field count goes on to ViewDataBinding.
   */
  public ItemFormAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable String model);

  @NonNull
  public static ItemFormAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent controls whether the view is added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is keyed by item_form_answer, with the result cast to this type.
    return ViewDataBinding.<ItemFormAnswerBinding>inflateInternal(inflater, R.layout.item_form_answer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFormAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormAnswerBinding>inflateInternal(inflater, R.layout.item_form_answer, null, false, component);
  }

  public static ItemFormAnswerBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_form_answer.
    return (ItemFormAnswerBinding)bind(component, view, R.layout.item_form_answer);
  }
}
