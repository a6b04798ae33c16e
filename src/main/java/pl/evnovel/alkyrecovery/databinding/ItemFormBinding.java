/*
 * Binds one list row, inflated from R.layout.item_form, to a FormAnswerEntries model. The static
 * inflate and bind methods either build the row's views or wrap views that already exist. The
 * subclass that implements setModel then pushes the model's data into those views. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one, and that overload does the actual inflating or binding.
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
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries;

/**
 * Each view field is set once in the constructor and never reassigned, so the fields stay valid
 * for the whole life of the binding.
 */
public abstract class ItemFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView title;

  /**
   * Holds the value that setModel last stored, and is null until then. Assigning this public field
   * directly skips setModel, so no dirty flag is set and no rebind is scheduled.
   */
  @Bindable
  public FormAnswerEntries mModel;

  public ItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ImageView icon, ImageView next, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.next = next;
    this.title = title;
  }

  /**
   * This is the way to change the row's content: the implementation records the new model, marks
   * it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable FormAnswerEntries model);

  @Nullable
  public FormAnswerEntries getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent; otherwise parent only supplies
    // layout params for the root.
    return ViewDataBinding.<ItemFormBinding>inflateInternal(inflater, R.layout.item_form, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemFormBinding>inflateInternal(inflater, R.layout.item_form, null, false, component);
  }

  public static ItemFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_form layout, because the binding is looked up or
    // created by that layout id.
    return (ItemFormBinding)bind(component, view, R.layout.item_form);
  }
}
