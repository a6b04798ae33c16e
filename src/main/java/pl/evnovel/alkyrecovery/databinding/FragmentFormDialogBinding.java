/*
 * Declares the typed view fields and the view model slot for the form dialog layout, including the
 * binding of an included toolbar layout. It also offers static factories that inflate or bind
 * fragment_form_dialog. A concrete subclass supplies setViewModel and the value bindings.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel;

public abstract class FragmentFormDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final View finishedBg;

  @NonNull
  public final Group finishedGroup;

  @NonNull
  public final TextView finishedMessage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressDivider;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton sendButton;

  /**
   * The binding of the included toolbar layout, not a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Current FormsViewModel, written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  public FormsViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, in this parameter order.
   */
  public FragmentFormDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, View finishedBg, Group finishedGroup, TextView finishedMessage,
      Guideline guidelineEnd, Guideline guidelineStart, EditText messageInput, ProgressBar progress,
      View progressDivider, TextView progressLabel, RecyclerView recyclerView,
      ImageButton sendButton, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.finishedBg = finishedBg;
    this.finishedGroup = finishedGroup;
    this.finishedMessage = finishedMessage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.messageInput = messageInput;
    this.progress = progress;
    this.progressDivider = progressDivider;
    this.progressLabel = progressLabel;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.toolbarLayout = toolbarLayout;
    // Marks the toolbar binding as contained in this one, so rebind requests from the toolbar
    // binding are passed up to this binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable FormsViewModel viewModel);

  @Nullable
  public FormsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot controls whether the view is added to root.
   */
  @NonNull
  public static FragmentFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, inflating fragment_form_dialog and creating its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormDialogBinding>inflateInternal(inflater, R.layout.fragment_form_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormDialogBinding>inflateInternal(inflater, R.layout.fragment_form_dialog, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static FragmentFormDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_form_dialog.
    return (FragmentFormDialogBinding)bind(component, view, R.layout.fragment_form_dialog);
  }
}
