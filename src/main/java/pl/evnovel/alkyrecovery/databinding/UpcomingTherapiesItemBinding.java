/*
 * Exposes the header TextView and the RecyclerView of the upcoming_therapies_item layout, and
 * provides static factories for creating or wrapping that layout. The inflate overloads build the
 * hierarchy through ViewDataBinding.inflateInternal. The bind overloads wrap an existing root
 * view. Each short overload forwards DataBindingUtil's default component to its deprecated long
 * form. Unlike some sibling bindings, no root field is declared here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class UpcomingTherapiesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  /**
   * Only the header and list are passed up; the root view reaches the base class as _root.
   */
  public UpcomingTherapiesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  @NonNull
  public static UpcomingTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent supply layout parameters
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpcomingTherapiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UpcomingTherapiesItemBinding bind(@NonNull View view) {
    // The layout id used further down must match the inflated hierarchy of view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpcomingTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpcomingTherapiesItemBinding>inflateInternal(inflater, R.layout.upcoming_therapies_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpcomingTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpcomingTherapiesItemBinding>inflateInternal(inflater, R.layout.upcoming_therapies_item, null, false, component);
  }

  @Deprecated
  public static UpcomingTherapiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type.
    return (UpcomingTherapiesItemBinding)bind(component, view, R.layout.upcoming_therapies_item);
  }
}
