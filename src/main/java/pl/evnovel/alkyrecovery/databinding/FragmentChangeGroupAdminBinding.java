/*
 * Holds typed references to the change-group-admin layout's views and its included toolbar
 * binding. It also provides factories that inflate or bind R.layout.fragment_change_group_admin.
 * The shorter factories forward to the deprecated overloads with DataBindingUtil's default
 * component. There is no view-model variable, so the binding only gives access to views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentChangeGroupAdminBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Only assigns the views handed in by the subclass, so their order must match its super call.
   */
  public FragmentChangeGroupAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView recyclerView, Button saveButton, TextView title, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the toolbar binding; the subclass forwards invalidation
    // and execution to it.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static FragmentChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGroupAdminBinding>inflateInternal(inflater, R.layout.fragment_change_group_admin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself.
    return ViewDataBinding.<FragmentChangeGroupAdminBinding>inflateInternal(inflater, R.layout.fragment_change_group_admin, null, false, component);
  }

  public static FragmentChangeGroupAdminBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeGroupAdminBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeGroupAdminBinding)bind(component, view, R.layout.fragment_change_group_admin);
  }
}
