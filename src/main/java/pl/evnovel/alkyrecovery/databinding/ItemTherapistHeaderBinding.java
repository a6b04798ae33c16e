/*
 * Gives callers typed access to the single label TextView of the item_therapist_header layout and
 * to the name string bound to it. Every static inflate and bind overload routes into
 * ViewDataBinding with R.layout.item_therapist_header. The concrete subclass supplies label
 * through the constructor and implements setName, while getName reads the shared mName field back.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ItemTherapistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  public String mName;

  public ItemTherapistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemTherapistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; otherwise identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTherapistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTherapistHeaderBinding>inflateInternal(inflater, R.layout.item_therapist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTherapistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTherapistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere and the
    // caller places it.
    return ViewDataBinding.<ItemTherapistHeaderBinding>inflateInternal(inflater, R.layout.item_therapist_header, null, false, component);
  }

  public static ItemTherapistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTherapistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding found for R.layout.item_therapist_header.
    return (ItemTherapistHeaderBinding)bind(component, view, R.layout.item_therapist_header);
  }
}
