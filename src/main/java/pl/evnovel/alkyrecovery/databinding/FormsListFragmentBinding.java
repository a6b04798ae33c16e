/*
 * Holds the empty-state label, the list and the included toolbar binding of forms_list_fragment,
 * plus a bindable FormsViewModel. Static inflate and bind overloads create or attach the layout
 * through ViewDataBinding, with the default or an explicit component. The toolbar is a binding of
 * its own nested inside this one. The concrete subclass implements setViewModel, which is the
 * setter that triggers rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel;

public abstract class FormsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @Bindable
  public FormsViewModel mViewModel;

  /**
   * Registers toolbarLayout as a contained binding of this one. Its pending work is then tied to
   * this parent, and the subclass runs it during its own executeBindings.
   */
  public FormsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Accepts null. Implementations mark the model dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FormsViewModel viewModel);

  @Nullable
  public FormsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormsListFragmentBinding>inflateInternal(inflater, R.layout.forms_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FormsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FormsListFragmentBinding>inflateInternal(inflater, R.layout.forms_list_fragment, null, false, component);
  }

  public static FormsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from forms_list_fragment, because the result is cast unchecked.
    return (FormsListFragmentBinding)bind(component, view, R.layout.forms_list_fragment);
  }
}
