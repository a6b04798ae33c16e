/*
 * Holds final references to the views of the unfinished_forms_item layout: two header TextViews, a
 * RecyclerView and the LinearLayout root. It also offers static ways to obtain an instance. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, either attaching it
 * to a parent or not. The bind overloads wrap a view hierarchy that has already been inflated.
 * Each short overload passes DataBindingUtil's default component to its deprecated long form,
 * which does the work. No bindable variables are declared here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class UnfinishedFormsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout root;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  public UnfinishedFormsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header1, TextView header2, RecyclerView list, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header1 = header1;
    this.header2 = header2;
    this.list = list;
    this.root = root;
  }

  @NonNull
  public static UnfinishedFormsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // usual rules; with true, the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnfinishedFormsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UnfinishedFormsItemBinding bind(@NonNull View view) {
    // view is expected to be the root of an unfinished_forms_item hierarchy, because the layout id
    // passed further down selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnfinishedFormsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnfinishedFormsItemBinding>inflateInternal(inflater, R.layout.unfinished_forms_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnfinishedFormsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnfinishedFormsItemBinding>inflateInternal(inflater, R.layout.unfinished_forms_item, null, false, component);
  }

  @Deprecated
  public static UnfinishedFormsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (UnfinishedFormsItemBinding)bind(component, view, R.layout.unfinished_forms_item);
  }
}
