/*
 * Declares the view fields and factory methods for the groups dialogs list layout: six views held
 * as final fields, a bindable DialogsListViewModel, and static inflate and bind methods. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_groups_dialogs_list, and the
 * shorter forms fill in DataBindingUtil's default component. setViewModel is left abstract for the
 * concrete binding to define.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel;

public abstract class FragmentGroupsDialogsListBinding extends ViewDataBinding {

  @NonNull
  public final Button createGroupButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final Group emptyMessageGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel stored; getViewModel returns it as is, possibly null.
   */
  @Bindable
  public DialogsListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; the caller passes the
   * views already cast to their types.
   */
  public FragmentGroupsDialogsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createGroupButton, ImageView emptyIcon, TextView emptyLabel,
      Group emptyMessageGroup, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGroupButton = createGroupButton;
    this.emptyIcon = emptyIcon;
    this.emptyLabel = emptyLabel;
    this.emptyMessageGroup = emptyMessageGroup;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DialogsListViewModel viewModel);

  @Nullable
  public DialogsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupsDialogsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupsDialogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsDialogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGroupsDialogsListBinding>inflateInternal(inflater, R.layout.fragment_groups_dialogs_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsDialogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsDialogsListBinding>inflateInternal(inflater, R.layout.fragment_groups_dialogs_list, null, false, component);
  }

  public static FragmentGroupsDialogsListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsDialogsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_groups_dialogs_list, since the base
    // bind looks up the binding for that layout id.
    return (FragmentGroupsDialogsListBinding)bind(component, view, R.layout.fragment_groups_dialogs_list);
  }
}
