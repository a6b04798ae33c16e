/*
 * Gives typed access to the therapies_item layout, whose only exposed view is a RecyclerView. The
 * layout carries no data variable, so the binding holds no model. The static inflate and bind
 * methods hand off to the data binding library with R.layout.therapies_item and return the
 * concrete subclass created for that layout.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class TherapiesItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes the layout's root view here, so list and getRoot() refer to the same
   * RecyclerView.
   */
  public TherapiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static TherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the RecyclerView is added to root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<TherapiesItemBinding>inflateInternal(inflater, R.layout.therapies_item, root, attachToRoot, component);
  }

  @NonNull
  public static TherapiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the RecyclerView gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<TherapiesItemBinding>inflateInternal(inflater, R.layout.therapies_item, null, false, component);
  }

  public static TherapiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a therapies_item layout for the lookup to yield this type.
    return (TherapiesItemBinding)bind(component, view, R.layout.therapies_item);
  }
}
