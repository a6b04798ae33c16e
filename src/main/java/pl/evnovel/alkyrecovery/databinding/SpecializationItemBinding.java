/*
 * Holds typed references to the button and text view of the specialization_item layout, plus the
 * Specialization the layout shows. Every static inflate and bind method ends in the data binding
 * library's inflateInternal or bind with R.layout.specialization_item, which returns a concrete
 * subclass for that layout. SpecializationItemBindingImpl is that subclass: it implements setModel
 * and copies the model's name into the text view. A model must be set for any name to appear.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization;

public abstract class SpecializationItemBinding extends ViewDataBinding {
  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView specialization;

  /**
   * Written only by setModel in the subclass. It is null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  public Specialization mModel;

  /**
   * Receives view references already pulled out of the inflated layout. The local field count is
   * the number of observable fields the subclass tracks, and the implementation passes 0.
   */
  public SpecializationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button moreButton, TextView specialization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.specialization = specialization;
  }

  public abstract void setModel(@Nullable Specialization model);

  @Nullable
  public Specialization getModel() {
    return mModel;
  }

  @NonNull
  public static SpecializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<SpecializationItemBinding>inflateInternal(inflater, R.layout.specialization_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecializationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SpecializationItemBinding>inflateInternal(inflater, R.layout.specialization_item, null, false, component);
  }

  public static SpecializationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecializationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a specialization_item layout for the lookup to produce this
    // type.
    return (SpecializationItemBinding)bind(component, view, R.layout.specialization_item);
  }
}
